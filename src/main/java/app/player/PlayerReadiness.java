/*
 * Reports whether a media3 player is ready as a value read during composition. The readiness state
 * is remembered per player and kept alive by a disposable effect keyed on that player. It also
 * provides a static composition local that consumers read for ItemType.
 */
package app.player;

import androidx.media3.common.Player;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import app.runtime.ComposerCompanion;
import app.runtime.EmptyComposerSlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.SwitchLambda;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerReadiness {
    /**
     * Static local defaulting to SeriesQueryHelper.INSTANCE; changing the provided value
     * recomposes the whole subtree below the provider.
     */
    public static final ProvidableCompositionLocal readyStateHolder = CompositionLocalKt.staticCompositionLocalOf(SeriesQueryHelper.INSTANCE);

    public static final boolean isPlayerReady(ExoPlayer player, Composer composer2) {
        composer2.startReplaceableGroup(1427977600);
        composer2.startReplaceableGroup(1157296644);
        boolean operation = composer2.changed(player);
        Object producer = composer2.rememberedValue();
        if (operation || producer == ComposerCompanion.empty) {
            // Seeded from the current playback state: a null player gives false, and a non-null
            // one gives true only when the state is 3, which is Player.STATE_READY.
            producer = ComposeUtils.mutableStateOf(Boolean.valueOf(player != null && ((Player) player).getPlaybackState() == 3), EmptyComposerSlot.defaultPolicy);
            composer2.updateRememberedValue(producer);
        }
        composer2.endReplaceGroup();
        State channel = (MutableState) producer;
        // Keyed on the player, so a new player disposes the old effect and runs a new one over the
        // re-seeded state.
        ComposeUtils.disposableEffect(player, new SwitchLambda(player, 15, channel), composer2);
        boolean extra = ((Boolean) ((State) channel).getValue()).booleanValue();
        composer2.endReplaceGroup();
        return extra;
    }
}
