package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.Field;

/** ViewCompat's window insets animation callback, under the name the compiled-style files use. */
public final class ViewAnimationCompat {
    /** Kept for the callers that read it before setting the callback; holds no field. */
    public static final Field reflectedField = null;

    private ViewAnimationCompat() {
    }

    /** ViewCompat.setWindowInsetsAnimationCallback(view, callback). */
    public static void setAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
