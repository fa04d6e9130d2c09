package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/** A compose view's content, called as compiled code calls it: with the composer and its changed flags. */
public final class a_2 {

    private a_2() {
    }

    /** view.Content(). */
    public static void a(AbstractComposeView view, int changed, Composer composer) {
        view.Content(composer, changed);
    }
}
