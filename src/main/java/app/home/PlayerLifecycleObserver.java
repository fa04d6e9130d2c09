/*
 * Ties live row playback to the lifecycle. Each resume hands a LiveRowPlayback task with the
 * shared mode, channel list and index state to N4.C_2.t in the given scope. Each stop turns off
 * play-when-ready on the player, when there is one.
 */
package app.home;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final Context $context;
    public final MutableState $liveRowChannels$delegate;
    public final MutableIntState $liveRowIndex$delegate;
    public final MutableState $liveRowMode$delegate;
    public final CoroutineScope $scope;
    /**
     * May be null; the stop handler checks it before use.
     */
    public final ExoPlayer $this_PlayerLifecycleObserver;

    public PlayerLifecycleObserver(CoroutineScope scope, ExoPlayer exoPlayer, Context context, MutableState liveRowMode, MutableState liveRowChannels, MutableIntState liveRowIndex) {
        this.$scope = scope;
        this.$this_PlayerLifecycleObserver = exoPlayer;
        this.$context = context;
        this.$liveRowMode$delegate = liveRowMode;
        this.$liveRowChannels$delegate = liveRowChannels;
        this.$liveRowIndex$delegate = liveRowIndex;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MutableState liveRowMode = this.$liveRowMode$delegate;
        MutableState liveRowChannels = this.$liveRowChannels$delegate;
        MutableIntState liveRowIndex = this.$liveRowIndex$delegate;
        // The task is started on every resume, not just the first; events other than resume and
        // stop, such as pause, are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            N4.C_2.t(this.$scope, null, 0, new LiveRowPlayback(this.$context, liveRowMode, liveRowChannels, liveRowIndex, null), 3);
        } else if (event == Lifecycle.Event.ON_STOP) {
            ExoPlayer exoPlayer = this.$this_PlayerLifecycleObserver;
            // setPlayWhenReady(false) pauses without releasing the player, so the same instance
            // stays usable after a later resume.
            if (exoPlayer != null) {
                ((ExoPlayer) exoPlayer).setPlayWhenReady(false);
            }
        }
    }
}
