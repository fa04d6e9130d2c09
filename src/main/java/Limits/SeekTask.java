package Limits;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import dev.sluice.sluicebox.R;

/**
 * MainActivity's helper, made three ways: with a kind (the activity's own field), with the
 * activity (its splash screen before API 31, see splash.SeekTaskApi31 for later releases), and
 * with the decor view (the keyboard controller that the window insets controllers hold).
 */
public class SeekTask {
    public final int kind;
    public final Activity activity;
    public final View view;

    public SeekTask(int kind) {
        this.kind = kind;
        this.activity = null;
        this.view = null;
    }

    public SeekTask(Activity activity) {
        this.kind = 0;
        this.activity = activity;
        this.view = null;
    }

    public SeekTask(View view) {
        this.kind = 0;
        this.activity = null;
        this.view = view;
    }

    /**
     * Installs the splash screen: the activity leaves the launch theme for the one its theme names
     * as postSplashScreenTheme, if any.
     */
    public void install() {
        TypedValue typedValue = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int finalThemeId = typedValue.resourceId;
            if (finalThemeId != 0) {
                activity.setTheme(finalThemeId);
            }
        }
    }
}
