package node;

import graphics.DrawTarget;

/** A node coordinator that draws its layer's content on a canvas. */
public interface CoordinatorNode {
    void draw(DrawTarget canvas);
}
