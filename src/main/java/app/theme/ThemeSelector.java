package app.theme;

import android.content.SharedPreferences;
import app.player.SubtitleMode;
import app.playlist.SourceRepository;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The theme choices and the theme-related settings, read from the source repository's preferences
 * once and kept in state flows. One theme per Surface (HOME, EPG, MOVIES, SERIES, SETTINGS, in that
 * order: homeTheme, liteTheme, premiumTheme, vodTheme, seriesTheme) with its variant; the active
 * theme is the EPG surface's.
 */
public final class ThemeSelector {
    public final SourceRepository repository;

    public final Q4.c0_2 homeTheme;
    public final Q4.c0_2 liteTheme;
    public final Q4.c0_2 premiumTheme;
    public final Q4.c0_2 vodTheme;
    public final Q4.c0_2 seriesTheme;

    public final Q4.c0_2 homeVariant;
    public final Q4.c0_2 liteVariant;
    public final Q4.c0_2 premiumVariant;
    public final Q4.c0_2 vodVariant;
    public final Q4.c0_2 seriesVariant;

    public final Q4.c0_2 activeTheme;
    public final Q4.c0_2 activeVariant;

    public final Q4.c0_2 epgEngineProfileState;
    public final Q4.c0_2 previewSourceState;
    public final Q4.c0_2 homeBackgroundPreviewState;
    public final Q4.c0_2 bufferProfileState;
    public final Q4.c0_2 previewAudioState;
    public final Q4.c0_2 vodThemeModeState;

    // Read-only views of the flows above, as the settings view model exposes them.
    public final Q4.J_2 homeThemeFlow;
    public final Q4.J_2 liteThemeFlow;
    public final Q4.J_2 premiumThemeFlow;
    public final Q4.J_2 vodThemeFlow;
    public final Q4.J_2 themeNameFlow;
    public final Q4.J_2 themeStateFlow;
    public final Q4.J_2 themeVariantFlow;
    public final Q4.J_2 homeNames;
    public final Q4.J_2 homeVariants;
    public final Q4.J_2 homeThemes;

    /** The EPG engine profiles and the preview sources to choose from. */
    public final List availableProfiles;
    public final List availableSources;

    public ThemeSelector(SourceRepository repository) {
        this.repository = repository;
        SharedPreferences prefs = repository.prefs;
        this.homeVariant = Q4.O_2.b(repository.getThemeVariant(Surface.HOME));
        this.liteVariant = Q4.O_2.b(repository.getThemeVariant(Surface.EPG));
        this.premiumVariant = Q4.O_2.b(repository.getThemeVariant(Surface.MOVIES));
        this.vodVariant = Q4.O_2.b(repository.getThemeVariant(Surface.SERIES));
        this.seriesVariant = Q4.O_2.b(repository.getThemeVariant(Surface.SETTINGS));
        this.homeTheme = Q4.O_2.b(storedTheme(Surface.HOME));
        this.liteTheme = Q4.O_2.b(storedTheme(Surface.EPG));
        this.premiumTheme = Q4.O_2.b(storedTheme(Surface.MOVIES));
        this.vodTheme = Q4.O_2.b(storedTheme(Surface.SERIES));
        this.seriesTheme = Q4.O_2.b(storedTheme(Surface.SETTINGS));
        this.activeTheme = Q4.O_2.b(this.liteTheme.getValue());
        this.activeVariant = Q4.O_2.b(this.liteVariant.getValue());

        this.epgEngineProfileState = Q4.O_2.b(enumByName(AnalyticsContext.values(), prefs.getString("epg_engine_profile", null), AnalyticsContext.FAST_INDEXED));
        this.previewSourceState = Q4.O_2.b(repository.getPremiumEpgPreviewSource());
        this.homeBackgroundPreviewState = Q4.O_2.b(Boolean.valueOf(prefs.getBoolean("home_background_preview_enabled", true)));
        SubtitleMode[] bufferProfiles = SubtitleMode.values();
        this.bufferProfileState = Q4.O_2.b(enumByName(bufferProfiles, prefs.getString("playback_buffer_profile", null), bufferProfiles[0]));
        this.previewAudioState = Q4.O_2.b(Boolean.valueOf(prefs.getBoolean("premium_epg_preview_audio_enabled", true)));
        this.vodThemeModeState = Q4.O_2.b(repository.getVodThemeMode());

        this.homeThemeFlow = new Q4.J_2(this.homeTheme);
        this.liteThemeFlow = new Q4.J_2(this.liteTheme);
        this.premiumThemeFlow = new Q4.J_2(this.premiumTheme);
        this.vodThemeFlow = new Q4.J_2(this.vodTheme);
        this.themeNameFlow = new Q4.J_2(this.seriesTheme);
        this.themeStateFlow = new Q4.J_2(this.activeTheme);
        this.themeVariantFlow = new Q4.J_2(this.activeVariant);
        this.homeNames = new Q4.J_2(this.epgEngineProfileState);
        this.homeVariants = new Q4.J_2(this.previewSourceState);
        this.homeThemes = new Q4.J_2(this.vodThemeModeState);

        this.availableProfiles = Collections.unmodifiableList(Arrays.asList(AnalyticsContext.values()));
        this.availableSources = FocusTarget.ALL;
    }

    /** The stored theme of a surface with its stored variant. */
    private ThemeDefinition storedTheme(Surface surface) {
        return ThemeCatalog.resolveTheme(this.repository.getThemeId(surface), this.repository.getThemeVariant(surface));
    }

    /** The constant with the stored name, or the fallback when none is stored or the name is unknown. */
    private static <E extends Enum<E>> E enumByName(E[] values, String name, E fallback) {
        for (E value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return fallback;
    }

    /** The state flows of a surface's theme and variant, by Surface ordinal. */
    private MutableStateFlow themeFlow(Surface surface) {
        switch (surface) {
            case HOME:
                return this.homeTheme;
            case EPG:
                return this.liteTheme;
            case MOVIES:
                return this.premiumTheme;
            case SERIES:
                return this.vodTheme;
            default:
                return this.seriesTheme;
        }
    }

    private MutableStateFlow variantFlow(Surface surface) {
        switch (surface) {
            case HOME:
                return this.homeVariant;
            case EPG:
                return this.liteVariant;
            case MOVIES:
                return this.premiumVariant;
            case SERIES:
                return this.vodVariant;
            default:
                return this.seriesVariant;
        }
    }

    private static String preferenceKey(Surface surface) {
        switch (surface) {
            case HOME:
                return "active_theme_id_home";
            case EPG:
                return "active_theme_id_epg";
            case MOVIES:
                return "active_theme_id_movies";
            case SERIES:
                return "active_theme_id_series";
            default:
                return "active_theme_id_settings";
        }
    }

    /**
     * Stores the theme of a surface and shows it, keeping the stored variant when the theme has
     * it. The EPG surface's theme is also the active theme.
     */
    public final void setThemeForSurface(Surface surface, ThemeId id) {
        this.repository.prefs.edit().putString(preferenceKey(surface), id.name()).apply();
        String variantId = ThemeCatalog.resolveVariantId(id, this.repository.getThemeVariant(surface));
        ThemeDefinition theme = ThemeCatalog.resolveTheme(id, variantId);
        themeFlow(surface).setValue(theme);
        variantFlow(surface).setValue(variantId);
        if (surface == Surface.EPG) {
            this.activeTheme.setValue(theme);
            this.activeVariant.setValue(variantId);
        }
    }

    /** The EPG theme. */
    public final void setTheme(ThemeId id) {
        setThemeForSurface(Surface.EPG, id);
    }

    public final void selectTheme(ThemeId id) {
        setThemeForSurface(Surface.EPG, id);
    }

    /** A lite EPG theme (stored under "lite_theme_id" by the caller) becomes the EPG theme. */
    public final void applyLiteTheme(ThemeId id) {
        setThemeForSurface(Surface.EPG, id);
    }
}
