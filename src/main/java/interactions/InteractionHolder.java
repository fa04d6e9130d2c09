package interactions;

import androidx.compose.foundation.interaction.PressInteraction;

/** The press an item's pointer or key has started and not yet ended (null when none). */
public final class InteractionHolder {
    public PressInteraction.Press press;
}
