package viewcompat;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's apply-window-insets listener, under the name the compiled-style files use. */
public final class ViewListenerCompat {
    private ViewListenerCompat() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener). */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
