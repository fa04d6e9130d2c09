package path;

import java.util.List;

/**
 * Builds the nodes of an icon path for the about screen's check mark. The short names follow the
 * calls as the screen makes them: relativeCurveTo is the relative smooth curve (s), arcTo with four
 * values the absolute smooth curve (S), relativeMoveTo the absolute line (L) and relativeLineTo the
 * relative line (l). nodes grows as the commands are given.
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List nodes = this.path.getNodes();

    public PathBuilder(int kind) {
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void relativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        this.path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final void arcTo(float x1, float y1, float x2, float y2) {
        this.path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void relativeMoveTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void relativeLineTo(float dx, float dy) {
        this.path.lineToRelative(dx, dy);
    }

    public final void close() {
        this.path.close();
    }
}
