package misc;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The last tab icon of the browse list. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Icons.Outlined.Info. */
    public static ImageVector getIcon() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }
}
