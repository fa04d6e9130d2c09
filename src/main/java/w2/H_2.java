package w2;

import androidx.navigation.NavType;

/**
 * The navigation argument types the compiled-style files read.
 */
public final class H_2 {

    /** NavType.IntType. */
    public static final NavType a = NavType.IntType;
    /** NavType.LongType. */
    public static final NavType c = NavType.LongType;
    /** NavType.StringType. */
    public static final NavType i = NavType.StringType;

    private H_2() {
    }
}
