/*
 * Attaches a player listener for the lifetime of a DisposableEffect. When the effect runs it
 * builds one PlayerEventHandler from the ten state holders and the player, adds it to the
 * ExoPlayer, and returns a DisposableRegistration holding that same player and handler as the
 * effect's result.
 */
package app.epg2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerListenerEffect extends Lambda implements Function1 {
    public final ExoPlayer $player;
    /**
     * The ten holders reach the handler unchanged; their names do not follow the constructor's mix
     * of object, int and long holders, so wire new ones by position.
     */
    public final J.U_2 onError;
    public final J.Z_2 onIsPlayingChanged;
    public final J.U_2 onMediaItemChanged;
    public final J.U_2 onPlayStateChanged;
    public final J.U_2 onPlaybackEnded;
    public final J.Z_2 onRepeatModeChanged;
    public final J.a0_2 onSeekCompleted;
    public final J.U_2 onTimelineChanged;
    public final J.Z_2 onVolumeChanged;
    public final J.Z_2 onSizeChanged;

    public PlayerListenerEffect(ExoPlayer exoPlayer, J.c0_2 mutableObjectState, J.c0_2 mutableObjectState2, J.c0_2 mutableObjectState3, J.c0_2 mutableObjectState4, J.Z_2 mutableIntState, J.Z_2 mutableIntState2, J.c0_2 mutableObjectState5, J.Z_2 mutableIntState3, J.a0_2 mutableLongState, J.Z_2 mutableIntState4) {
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
        PlayerEventHandler playerEventHandler = new PlayerEventHandler(this.onPlayStateChanged, this.onError, this.$player, this.onPlaybackEnded, this.onTimelineChanged, this.onIsPlayingChanged, this.onVolumeChanged, this.onMediaItemChanged, this.onRepeatModeChanged, this.onSeekCompleted, this.onSizeChanged);
        ExoPlayer playerHandle = (ExoPlayer) this.$player;
        // getClass() dereferences the player, so a null player throws NullPointerException before
        // any listener is added.
        playerHandle.getClass();
        playerHandle.addListener(playerEventHandler);
        ExoPlayer exoPlayer = this.$player;
        // The handler passed here must be the instance given to addListener, since this
        // registration is the only other place it is kept; 5 is passed along as its id.
        return new app.ui2.DisposableRegistration(exoPlayer, 5, playerEventHandler);
    }
}
