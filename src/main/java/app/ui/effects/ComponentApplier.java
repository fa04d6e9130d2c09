package app.ui.effects;

import androidx.compose.runtime.AbstractApplier;

/**
 * The applier of a vector painter's composition: it inserts, moves and removes parts in the
 * groups of the tree under root, and every change invalidates the group it touches.
 */
public final class ComponentApplier extends AbstractApplier<ActionType> {
    public ComponentApplier(ActionType root) {
        super(root);
    }

    /** Parts are inserted bottom-up only, so top-down insertion does nothing. */
    @Override
    public void insertTopDown(int index, ActionType instance) {
    }

    @Override
    public void insertBottomUp(int index, ActionType instance) {
        ActionType group = getCurrent();
        instance.parent = group;
        group.children.add(index, instance);
        group.invalidate();
    }

    @Override
    public void remove(int index, int count) {
        ActionType group = getCurrent();
        for (int i = index; i < index + count; i++) {
            group.children.get(i).parent = null;
        }
        remove(group.children, index, count);
        group.invalidate();
    }

    @Override
    public void move(int from, int to, int count) {
        ActionType group = getCurrent();
        move(group.children, from, to, count);
        group.invalidate();
    }

    @Override
    protected void onClear() {
        ActionType root = getRoot();
        for (ActionType child : root.children) {
            child.parent = null;
        }
        root.children.clear();
        root.invalidate();
    }
}
