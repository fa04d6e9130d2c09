package ComposeNodes;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A node setter that compiled layouts hand to the composer: it writes one value into a ComposeUiNode.
 */
public interface ComposeNodeSlot extends Function2<ComposeUiNode, Object, Unit> {
}
