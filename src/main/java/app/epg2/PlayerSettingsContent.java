/*
 * Restart lambda for the player settings panel. It keeps every argument of one
 * ChannelGuideKt.PlayerSettingsPanel call, including a BoxScope receiver, two Channel values, two
 * ExoPlayer references and several timing values. It calls the panel again with a new Composer
 * whenever Compose recomposes that scope. Three changed words follow the Composer; each is
 * refreshed through RecomposeScopeImplKt.updateChangedFlags, and only the first also gets the
 * forcing bit.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlayerSettingsContent extends Lambda implements Function2 {
    /**
     * The BoxScope of the original call, passed back as the first argument so the panel is invoked
     * with the same box receiver.
     */
    public final androidx.compose.foundation.layout.BoxScope viewModel;
    public final Channel track;
    public final List tracks;
    public final int selected;
    public final boolean flag;
    public final TimedProgram program;
    public final boolean isEnabled;
    /**
     * startMs, endMs, nowMs, positionMs and lastUpdate are plain longs fixed at capture time; they
     * do not change between restarts, so new times arrive only when a parent recomposition builds
     * a new instance.
     */
    public final long startMs;
    public final long endMs;
    public final long nowMs;
    public final Map qualityMap;
    public final ExoPlayer player;
    /**
     * A boxed Long, unlike the other times, so it may be null and is forwarded as it is.
     */
    public final Long durationMs;
    public final long positionMs;
    public final DvrRecording recording;
    public final String title;
    public final boolean isVisible;
    public final String subtitle;
    public final boolean isFocused;
    public final long lastUpdate;
    public final String label;
    public final Channel channel;
    public final ExoPlayer player2;
    public final String source;
    public final Corner corner;
    public final boolean enabled;
    public final MenuItem2 item;
    public final int flags;
    public final int flags2;
    public final int flags3;

    /**
     * Thirty parameters assigned in order; argument positions at the call site must match exactly,
     * because several share a type (Channel, ExoPlayer, String, long, boolean).
     */
    public PlayerSettingsContent(androidx.compose.foundation.layout.BoxScope contentViewModel, Channel channel, List list, int i, boolean z, TimedProgram timedProgram, boolean z2, long j, long j2, long j3, Map map, ExoPlayer exoPlayer, Long l, long j4, DvrRecording dvrRecording, String str, boolean z3, String str2, boolean z4, long j5, String str3, Channel channel2, ExoPlayer exoPlayer2, String str4, Corner corner, boolean z5, MenuItem2 menuItem2, int i2, int i3, int i4) {
        super(2);
        this.viewModel = contentViewModel;
        this.track = channel;
        this.tracks = list;
        this.selected = i;
        this.flag = z;
        this.program = timedProgram;
        this.isEnabled = z2;
        this.startMs = j;
        this.endMs = j2;
        this.nowMs = j3;
        this.qualityMap = map;
        this.player = exoPlayer;
        this.durationMs = l;
        this.positionMs = j4;
        this.recording = dvrRecording;
        this.title = str;
        this.isVisible = z3;
        this.subtitle = str2;
        this.isFocused = z4;
        this.lastUpdate = j5;
        this.label = str3;
        this.channel = channel2;
        this.player2 = exoPlayer2;
        this.source = str4;
        this.corner = corner;
        this.enabled = z5;
        this.item = menuItem2;
        this.flags = i2;
        this.flags2 = i3;
        this.flags3 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags3);
        // The argument order is the constructor order, with the Composer and the three refreshed
        // words appended.
        ChannelGuideKt.PlayerSettingsPanel(this.viewModel, this.track, this.tracks, this.selected, this.flag, this.program, this.isEnabled, this.startMs, this.endMs, this.nowMs, this.qualityMap, this.player, this.durationMs, this.positionMs, this.recording, this.title, this.isVisible, this.subtitle, this.isFocused, this.lastUpdate, this.label, this.channel, this.player2, this.source, this.corner, this.enabled, this.item, composer, changed, changed2, changed3);
        return Unit.INSTANCE;
    }
}
