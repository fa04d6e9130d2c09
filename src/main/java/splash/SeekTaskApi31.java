package splash;

import android.app.Activity;
import android.util.TypedValue;

import Limits.SeekTask;

import dev.sluice.sluicebox.R;

/**
 * The splash screen from API 31, where the system draws it from the window theme. Installing it
 * only switches the activity to the theme named by postSplashScreenTheme.
 */
public final class SeekTaskApi31 extends SeekTask {
    private final Activity host;

    public SeekTaskApi31(Activity activity) {
        super(activity);
        this.host = activity;
    }

    @Override
    public void install() {
        TypedValue typedValue = new TypedValue();
        if (host.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int finalThemeId = typedValue.resourceId;
            if (finalThemeId != 0) {
                host.setTheme(finalThemeId);
            }
        }
    }
}
