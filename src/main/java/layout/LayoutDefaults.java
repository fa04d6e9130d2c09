package layout;

import android.view.ViewGroup;

/**
 * The layout parameters that an activity's Compose content view is added with (wrap content in
 * both directions, as setContent uses).
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
