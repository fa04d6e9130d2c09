package app.ui.interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions that are in progress: a start (press, drag, hover, focus) is added and
 * its end (release or cancel, stop or cancel, exit, unfocus) removes the start it ends.
 */
class InteractionCollector(
    private val kind: Int,
    private val interactions: SnapshotStateList<Interaction>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus ->
                interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
        }
    }
}
