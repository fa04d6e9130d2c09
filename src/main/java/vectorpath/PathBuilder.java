/*
 * Wraps Compose's vector PathBuilder behind chainable methods. Each command passes its coordinates
 * unchanged to the wrapped builder and returns this, so a whole path is written as one chain.
 * Commands without Relative take absolute coordinates in path units; the Relative ones take
 * offsets from the current point.
 */
package vectorpath;

import java.util.List;

/** Builds the nodes of a vector path; nodes grows as the commands are given. kind tells the shared builders apart. */
public final class PathBuilder {
    public final int kind;
    /**
     * Declaration order matters here: path must be set before nodes reads it, because fields
     * initialize in the order they are declared.
     */
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List nodes = this.path.getNodes();

    /**
     * kind is only stored; none of the commands reads it.
     */
    public PathBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * close draws back to the start of the current subpath.
     */
    public PathBuilder close() {
        this.path.close();
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        this.path.moveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        this.path.lineTo(x, y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        this.path.lineToRelative(dx, dy);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        this.path.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        this.path.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        this.path.verticalLineToRelative(dy);
        return this;
    }

    /**
     * x1, y1 and x2, y2 are the two control points, and x3, y3 is the end point.
     */
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /**
     * The first control point is the previous curve's second control point reflected about the
     * current point. x1, y1 is the second control point and x2, y2 the end point.
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.path.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }
}
