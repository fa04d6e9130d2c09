/*
 * Captures all arguments of ChannelGuideKt.PlayerContent so the call can be rerun as a function of
 * a Composer and an Int. The constructor stores its 25 arguments, and invoke passes them back in
 * the same order with the Composer and three flag words built from updateCookie, applyMode and
 * mode. The Int argument is read and discarded.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import app.channel.ChannelTimeline;
import app.live.Channel;
import app.live.TimedProgram;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PlayerContentLambda extends Lambda implements Function2 {
    /**
     * Field names do not describe their values: each field is bound by position to one constructor
     * argument, for example $onNext holds the Modifier and this$0 a boolean, so match them by
     * order, not by name.
     */
    public final String $description;
    public final List $items;
    public final Modifier $onNext;
    public final int $onPrevious;
    public final boolean $autoPlay;
    public final int $backdropError;
    public final String $duration;
    public final ChannelTimeline $durationOverride;
    public final long $index;
    public final long $position;
    public final ExoPlayer $seek;
    public final int $selectedIndex;
    public final boolean $showNowPlaying;
    public final TimedProgram $startMuted;
    public final long $timeoutMs;
    public final TimedProgram $token;
    public final Channel managedClient;
    public final long $appIntentProvider;
    public final Float $bufmem;
    public final boolean this$0;
    public final androidx.compose.foundation.lazy.LazyListState installController;
    public final float onEvent;
    public final int updateCookie;
    public final int applyMode;
    public final int mode;

    /**
     * Argument order must match PlayerContent's parameter order, since invoke forwards the fields
     * positionally; the last four ints feed only the flag slots of that call.
     */
    public PlayerContentLambda(ExoPlayer exoPlayer, boolean z, String str, boolean z2, Channel channel, String str2, ChannelTimeline channelTimeline, TimedProgram timedProgram, TimedProgram timedProgram2, List list, int i, long j, long j2, long j3, long j4, Float f, boolean z3, androidx.compose.foundation.lazy.LazyListState manager, float f2, int i2, Modifier modifier, int i3, int i4, int i5, int i6) {
        super(2);
        this.$seek = exoPlayer;
        this.$autoPlay = z;
        this.$description = str;
        this.$showNowPlaying = z2;
        this.managedClient = channel;
        this.$duration = str2;
        this.$durationOverride = channelTimeline;
        this.$startMuted = timedProgram;
        this.$token = timedProgram2;
        this.$items = list;
        this.$selectedIndex = i;
        this.$index = j;
        this.$position = j2;
        this.$timeoutMs = j3;
        this.$appIntentProvider = j4;
        this.$bufmem = f;
        this.this$0 = z3;
        this.installController = manager;
        this.onEvent = f2;
        this.$backdropError = i2;
        this.$onNext = modifier;
        this.updateCookie = i3;
        this.applyMode = i4;
        this.mode = i5;
        this.$onPrevious = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only updateCookie is OR-ed with 1 before J.q_2.Z, so a stored 4 becomes 5; applyMode and
        // mode go through J.q_2.Z without it, and $onPrevious is forwarded raw.
        int updateChangedFlags = J.q_2.Z(this.updateCookie | 1);
        ChannelGuideKt.PlayerContent(this.$seek, this.$autoPlay, this.$description, this.$showNowPlaying, this.managedClient, this.$duration, this.$durationOverride, this.$startMuted, this.$token, this.$items, this.$selectedIndex, this.$index, this.$position, this.$timeoutMs, this.$appIntentProvider, this.$bufmem, this.this$0, this.installController, this.onEvent, this.$backdropError, this.$onNext, composer, updateChangedFlags, J.q_2.Z(this.applyMode), J.q_2.Z(this.mode), this.$onPrevious);
        return Unit.INSTANCE;
    }
}
