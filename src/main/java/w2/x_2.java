package w2;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * NavController calls the compiled-style files reach under this name.
 */
public final class x_2 {

    private x_2() {
    }

    /**
     * NavController.navigate(route, navOptions, navigatorExtras); bit 1 of mask leaves the options
     * at their default, bit 2 the extras.
     */
    public static void i(NavController controller, String route, NavOptions navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions, null);
    }
}
