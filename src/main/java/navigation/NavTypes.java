package navigation;

import androidx.navigation.NavType;

/** The navigation argument types the routes declare. */
public final class NavTypes {
    public static final NavType intType = NavType.IntType;
    public static final NavType longType = NavType.LongType;
    public static final NavType stringType = NavType.StringType;

    private NavTypes() {
    }
}
