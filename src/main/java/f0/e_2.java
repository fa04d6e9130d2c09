package f0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.effects.VectorIconBuilder;
import java.util.List;

/** An icon's ImageVector builder under the short names the player controls call: a adds a filled path, b builds. */
public final class e_2 {
    private final VectorIconBuilder builder;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    /** Adds a path of the nodes filled with the brush. */
    public static void a(e_2 builder, List nodes, Brush fill) {
        VectorIconBuilder.addPath(builder.builder, nodes, fill);
    }

    public final ImageVector b() {
        return this.builder.build();
    }
}
