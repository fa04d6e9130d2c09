/*
 * Cleanup run on dispose for the multi-window screen. It cancels any load job held in loadJob,
 * then writes the current preset's name under "multi_preset" and saves the rects map for that
 * preset through WindowRectStore. Next it releases every player in the players map, and finally it
 * empties both players and loadedUrls. The layout is saved before any player is touched.
 */
package app.channels;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import Attributes.Runnable;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.Job;
import runtime.Checks;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import support.ChannelGridHelpers;

public final class PlayerReleaseCallback implements Runnable {
    public final WindowRectStore rectStore;
    public final SnapshotStateMap players;
    public final SnapshotStateMap loadedUrls;
    public final MutableState loadJob;
    public final MutableState presetState;
    public final MutableState rectsState;

    /**
     * effectScope is accepted but not stored.
     */
    public PlayerReleaseCallback(WindowRectStore windowRectStore, SnapshotStateMap players, SnapshotStateMap loadedUrls, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, DisposableEffectScope effectScope) {
        this.rectStore = windowRectStore;
        this.players = players;
        this.loadedUrls = loadedUrls;
        this.loadJob = mutableState;
        this.presetState = mutableState2;
        this.rectsState = mutableState3;
    }

    @Override
    public final void dispose() {
        // A null job means nothing is running, so there is nothing to cancel.
        Job value = (Job) this.loadJob.getValue();
        if (value != null) {
            value.cancel(null);
        }
        State presetState = this.presetState;
        Preset value2 = (Preset) presetState.getValue();
        WindowRectStore windowRectStore = this.rectStore;
        windowRectStore.getClass();
        // A null preset makes requireParameter throw before preferences are written or any player
        // is released.
        Checks.requireParameter("preset", value2);
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        windowRectStore.prefs.edit().putString("multi_preset", value2.name()).apply();
        windowRectStore.saveRects((Preset) presetState.getValue(), (Map) this.rectsState.getValue());
        SnapshotStateMap players = this.players;
        Iterator it = players.getValues().iterator();
        while (it.hasNext()) {
            ExoPlayer exoPlayer = (ExoPlayer) it.next();
            // Each release is guarded separately, so one failing player does not stop the rest
            // from being released; the failure is wrapped and dropped.
            try {
                ((ExoPlayer) exoPlayer).release();
            } catch (Throwable th) {
                ChannelGridHelpers.createFailure(th);
            }
        }
        // The maps are cleared only after the loop, so a later sync run starts with no players and
        // no recorded urls.
        players.clear();
        this.loadedUrls.clear();
    }
}
