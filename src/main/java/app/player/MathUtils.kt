@file:JvmName("MathUtils")

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView as Media3PlayerView

/**
 * The full-screen video of a player: media3's PlayerView showing the player without its own
 * controls. Back calls onBack.
 */
@Composable
fun PlayerView(player: ExoPlayer, onBack: () -> Any?) {
    BackHandler { onBack() }
    AndroidView(
        factory = { context ->
            Media3PlayerView(context).apply {
                useController = false
                this.player = player
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view -> view.player = player },
    )
}

/** The saveable-state holder of a lazy layout, made once and kept in the composition. */
fun rememberState(composer: Composer): SaveableStateStore {
    val remembered = composer.rememberedValue()
    if (remembered is SaveableStateStore) return remembered
    val holder = SaveableStateStore()
    composer.updateRememberedValue(holder)
    return holder
}
