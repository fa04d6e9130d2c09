/*
 * Moves an animated Dp value to a target, animating with a spec from ElevationSpecs or snapping
 * when no spec applies.
 */
package app.ui.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

// Picks the spec from the incoming interaction, or else from the interaction that the
// current target value belongs to; without a spec the value is snapped.
private suspend fun snapToAnchor(
    controller: Animatable<Dp, *>,
    thresholds: DragThresholds,
    target: Float,
    interaction: Interaction?
) {
    val current = controller.targetValue
    // The current target is compared with pressed, hovered and focused in that order, so the first
    // equal value wins. The rebuilt interactions only select a branch below.
    val lastInteraction: Interaction? = when (current) {
        thresholds.pressed -> PressInteraction.Press(Offset.Zero)
        thresholds.hovered -> HoverInteraction.Enter()
        thresholds.focused -> FocusInteraction.Focus()
        else -> null
    }
    // A non-null incoming interaction decides alone: any other kind, such as a release, snaps even
    // when lastInteraction is set.
    val spec = if (interaction != null) {
        when (interaction) {
            is PressInteraction.Press,
            is DragInteraction.Start,
            is HoverInteraction.Enter,
            is FocusInteraction.Focus -> ElevationSpecs.incomingSpec
            else -> null
        }
    } else if (lastInteraction != null) {
        when (lastInteraction) {
            is PressInteraction.Press,
            is DragInteraction.Start -> ElevationSpecs.outgoingSpec
            is HoverInteraction.Enter -> ElevationSpecs.hoverOutgoingSpec
            is FocusInteraction.Focus -> ElevationSpecs.outgoingSpec
            else -> null
        }
    } else {
        // A target that matches no threshold, with no incoming interaction, is snapped.
        null
    }
    if (spec != null) {
        controller.animateTo(Dp(target), spec)
    } else {
        controller.snapTo(Dp(target))
    }
}
