package interop;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The interaction source a node reports its presses to. */
public final class NodeState {
    public final MutableInteractionSource interactionSource;

    public NodeState(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
