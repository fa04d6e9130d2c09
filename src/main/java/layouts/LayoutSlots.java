package layouts;

import java.util.LinkedHashMap;

/** The slots of a sub-composing layout: each slot's node in entries (its SlotInfo as value) and the layout's root node. */
public final class LayoutSlots {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final androidx.compose.ui.node.a_2 root;

    public LayoutSlots(androidx.compose.ui.node.a_2 root) {
        this.root = root;
    }
}
