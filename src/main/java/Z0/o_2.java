package Z0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * ViewCompat's window-insets listener under the name the compiled-style files call.
 */
public final class o_2 {

    private o_2() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener). */
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
