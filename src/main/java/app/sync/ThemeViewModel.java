package app.sync;

import android.app.Application;

import app.theme.AnalyticsContext;
import app.theme.ThemeDefinition;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The view model that holds the theme and EPG settings, as the player and on-demand routes hold
 * it; EpgSettingsViewModel is the one kind of it. The app root (content.MainLambda) reads its
 * three flows: the active theme, the saved EPG theme, and the EPG engine settings.
 */
public abstract class ThemeViewModel extends androidx.lifecycle.AndroidViewModel {
    /** The active theme: the app root draws its content in it and the settings show it as current. */
    public StateFlow<ThemeDefinition> currentTheme;

    /** The EPG theme as saved, which the entitlement effects check. */
    public StateFlow<ThemeDefinition> savedTheme;

    /** The EPG engine profile, handed to the channel view model. */
    public StateFlow<AnalyticsContext> settings;

    public ThemeViewModel(Application application) {
        super(application);
    }
}
