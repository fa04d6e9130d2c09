package G4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons under the names the files use. */
public final class a_2 {
    private a_2() {
    }

    public static ImageVector R() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
