package clickable;

import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A clickable node that reads composition and modifier locals where it is attached. */
public interface PressableNode extends CompositionLocalConsumerModifierNode, ModifierLocalModifierNode {
}
