package H1;

import java.util.List;

/**
 * Builds the nodes of an icon's vector path under the short names the player controls call: t
 * moveTo, r lineTo, s lineToRelative, q horizontalLineToRelative, z verticalLineToRelative and l
 * close. u grows as the commands are given.
 */
public final class c_2 {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List u = this.path.getNodes();

    public c_2(int kind) {
    }

    public final void t(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final void r(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void s(float dx, float dy) {
        this.path.lineToRelative(dx, dy);
    }

    public final void q(float dx) {
        this.path.horizontalLineToRelative(dx);
    }

    public final void z(float dy) {
        this.path.verticalLineToRelative(dy);
    }

    public final void l() {
        this.path.close();
    }
}
