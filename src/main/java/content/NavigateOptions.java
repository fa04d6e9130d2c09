package content;

import androidx.navigation.NavOptions;

/** Navigation options of the app root's own navigations. */
public final class NavigateOptions {
    /** The paywall opens once on top: a second request while it shows adds no second copy. */
    public static final NavOptions PAYWALL = new NavOptions.Builder().setLaunchSingleTop(true).build();

    private NavigateOptions() {
    }
}
