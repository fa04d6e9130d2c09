package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Spring specs; bits 0, 1 and 2 of mask leave damping ratio, stiffness and threshold at their defaults. */
object AnimationSpecs {
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
    )
}
