package app.sync;

import android.app.Application;

/**
 * The view model that holds the theme and EPG settings, as the player and on-demand routes hold
 * it; EpgSettingsViewModel is the one kind of it.
 */
public abstract class ThemeViewModel extends androidx.lifecycle.a_2 {
    public ThemeViewModel(Application application) {
        super(application);
    }
}
