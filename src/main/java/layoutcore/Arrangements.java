package layoutcore;

import androidx.compose.foundation.layout.Arrangement;

/** Row and Column arrangements under the names the home screen uses; spaces are in dp. */
public final class Arrangements {
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return layout.Arrangements.spacedBy(space);
    }
}
