package app.ui.effects;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;

import functions.Thunk;

/**
 * A group of a vector painter's tree: it holds its children in drawing order and draws them in
 * turn. A change anywhere in the tree (a name, a child inserted, moved or removed) invalidates the
 * group, which passes it up to its parent and, at the root, to listener. Leaf parts extend the
 * group and draw themselves.
 */
public class ActionType {
    public String name = "";
    public ActionType parent;
    public Thunk listener;
    public final ArrayList<ActionType> children = new ArrayList<>();

    /** Tells the tree's owner that this group must be drawn again. */
    public void invalidate() {
        if (this.parent != null) {
            this.parent.invalidate();
        } else if (this.listener != null) {
            this.listener.call();
        }
    }

    public void draw(DrawScope drawScope) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).draw(drawScope);
        }
    }
}
