package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically as librarySlideInVertically
import androidx.compose.animation.slideOutVertically as librarySlideOutVertically

/** Enter and exit transitions of the panels. */
object EnterExitTransitions {
    /** Bit 0 of mask leaves the animation spec at its default (bit 1 is the start alpha, always 0). */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** Bit 0 of mask leaves the animation spec at its default (bit 1 is the end alpha, always 0). */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** Slides in from the vertical offset that initialOffsetY gives for the full height. */
    @JvmStatic
    fun slideInVertically(initialOffsetY: (Int) -> Int): EnterTransition = librarySlideInVertically(initialOffsetY = initialOffsetY)

    /** Slides out to the vertical offset that targetOffsetY gives for the full height. */
    @JvmStatic
    fun slideOutVertically(targetOffsetY: (Int) -> Int): ExitTransition = librarySlideOutVertically(targetOffsetY = targetOffsetY)
}
