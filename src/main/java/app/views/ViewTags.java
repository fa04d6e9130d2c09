package app.views;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.Field;

/** The window insets animation callback of a view. */
public final class ViewTags {
    /** Kept for the callers that read it before clearing a view; holds no field. */
    public static final Field tagKey = null;

    private ViewTags() {
    }

    public static void set(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
