package app.epg2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * DisposableEffect body that attaches a new PlayerEventHandler to the player each time the effect
 * runs.
 */
public final class PlayerListenerEffect extends Lambda implements Function1 {
    public final ExoPlayer $player;
    public final androidx.compose.runtime.MutableState onError;
    public final androidx.compose.runtime.MutableIntState onIsPlayingChanged;
    public final androidx.compose.runtime.MutableState onMediaItemChanged;
    public final androidx.compose.runtime.MutableState onPlayStateChanged;
    public final androidx.compose.runtime.MutableState onPlaybackEnded;
    public final androidx.compose.runtime.MutableIntState onRepeatModeChanged;
    public final androidx.compose.runtime.MutableLongState onSeekCompleted;
    public final androidx.compose.runtime.MutableState onTimelineChanged;
    public final androidx.compose.runtime.MutableIntState onVolumeChanged;
    public final androidx.compose.runtime.MutableIntState onSizeChanged;

    /**
     * Fields are filled by parameter position, so argument order at the call site must stay in
     * step with this list.
     */
    public PlayerListenerEffect(ExoPlayer exoPlayer, androidx.compose.runtime.MutableState mutableObjectState, androidx.compose.runtime.MutableState mutableObjectState2, androidx.compose.runtime.MutableState mutableObjectState3, androidx.compose.runtime.MutableState mutableObjectState4, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableObjectState5, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableLongState mutableLongState, androidx.compose.runtime.MutableIntState mutableIntState4) {
        super(1);
        this.$player = exoPlayer;
        this.onPlayStateChanged = mutableObjectState;
        this.onError = mutableObjectState2;
        this.onPlaybackEnded = mutableObjectState3;
        this.onTimelineChanged = mutableObjectState4;
        this.onIsPlayingChanged = mutableIntState;
        this.onVolumeChanged = mutableIntState2;
        this.onMediaItemChanged = mutableObjectState5;
        this.onRepeatModeChanged = mutableIntState3;
        this.onSeekCompleted = mutableLongState;
        this.onSizeChanged = mutableIntState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        E4.k_2.f("$this$DisposableEffect", (DisposableEffectScope) obj);
        // The handler takes its arguments in a different order from the fields, with the player in
        // third place.
        PlayerEventHandler playerEventHandler = new PlayerEventHandler(this.onPlayStateChanged, this.onError, this.$player, this.onPlaybackEnded, this.onTimelineChanged, this.onIsPlayingChanged, this.onVolumeChanged, this.onMediaItemChanged, this.onRepeatModeChanged, this.onSeekCompleted, this.onSizeChanged);
        // This cast requires the ExoPlayer to be a v1.E. Any other implementation throws
        // ClassCastException here.
        ExoPlayer playerHandle = (ExoPlayer) this.$player;
        playerHandle.getClass();
        playerHandle.addListener(playerEventHandler);
        ExoPlayer exoPlayer = this.$player;
        // The returned result holds the same player and the same handler instance that was just
        // added.
        return new B.K0_2(exoPlayer, 5, playerEventHandler);
    }
}
