package app.views;

import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.dvr.DvrAndEpgUtils;

/**
 * The window insets controller that MainActivity picks for API 26 and above: onPrepare hides the
 * system bars and onRelease lets a swipe show them for a moment. The keyboard controller and kind
 * are those MainActivity hands every controller; the compat controller does the per-API work.
 */
public final class InsetsControllerApi26 extends DvrAndEpgUtils {
    public final Window window;
    public final Object keyboardController;
    public final int kind;
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerApi26(Window window, Object keyboardController, int kind) {
        this.window = window;
        this.keyboardController = keyboardController;
        this.kind = kind;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void onPrepare() {
        this.controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public void onRelease() {
        this.controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
