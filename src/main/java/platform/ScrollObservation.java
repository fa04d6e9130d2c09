package platform;

import semantics.ScrollAxis;

/**
 * What the accessibility bridge last reported of one scrollable node: its axes and the scroll
 * values sent before, so the next report can send the change.
 */
public final class ScrollObservation {
    public final int semanticsNodeId;
    public ScrollAxis horizontalRange;
    public ScrollAxis verticalRange;
    public Float oldX;
    public Float oldY;

    public ScrollObservation(int semanticsNodeId) {
        this.semanticsNodeId = semanticsNodeId;
    }
}
