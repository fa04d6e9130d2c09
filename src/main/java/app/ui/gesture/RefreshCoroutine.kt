/*
 * Hands every interaction emitted by the source to an InteractionCollector that is built with 1
 * and the snapshot state list, so composition reads the list.
 */
package app.ui.gesture

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.interaction.InteractionCollector

// Collecting the interaction flow never completes; this suspends until cancelled.
private suspend fun refresh(
    interactionSource: MutableInteractionSource,
    interactions: SnapshotStateList<Interaction>
) {
    interactionSource.interactions.collect(InteractionCollector(1, interactions))
}
