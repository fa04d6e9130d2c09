package app.ui.gesture

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp

/** The animations of an elevation change: into an interaction, out of one, out of a hover. */
object ElevationSpecs {
    @Suppress("UNCHECKED_CAST")
    val incomingSpec: AnimationSpec<Dp> = AnimationSpecs.quickTween as AnimationSpec<Dp>

    @Suppress("UNCHECKED_CAST")
    val outgoingSpec: AnimationSpec<Dp> = AnimationSpecs.mediumTween as AnimationSpec<Dp>

    @Suppress("UNCHECKED_CAST")
    val hoverOutgoingSpec: AnimationSpec<Dp> = AnimationSpecs.quickBouncyTween as AnimationSpec<Dp>
}
