package foundation;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A modifier node that reads composition locals. */
public interface LocalConsumerNode extends CompositionLocalConsumerModifierNode {
}
