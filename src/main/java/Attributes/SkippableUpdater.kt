package Attributes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * The skippable updater that a layout's modifier content receives, boxed as that content expects.
 */
object SkippableUpdater {
    @JvmStatic
    fun of(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}
