/*
 * Settings model that reads theme and playback choices through a ThemeSelector and writes changes
 * back through it. The constructor builds a SourceRepository and a ThemeSelector from the
 * application context and re-exposes the selector's flows under its own fields and the inherited
 * currentTheme, savedTheme and settings. It then seeds the catalog state from
 * ThemeStoreCatalog.items and hands new ReloadDataJob and PeriodicRefreshLoop instances, each
 * bound to this model, to N4.C_2.t. Each setter stores the choice in the repository's preferences
 * under a fixed key, then passes the same value to the matching selector state, so the saved and
 * the held values change together.
 */
package app.sync;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import app.player.SubtitleMode;
import app.playlist.SourceRepository;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.StreamType;
import app.theme.Surface;
import app.theme.ThemeCatalog;
import app.theme.ThemeDefinition;
import app.theme.ThemeId;
import app.theme.ThemeSelector;
import app.theme.remote.CatalogSource;
import app.theme.remote.RemoteThemeCatalog;
import app.theme.remote.ThemeCatalogLoadResult;
import app.theme.remote.ThemeStoreCatalog;
import java.util.List;

public final class EpgSettingsViewModel extends ThemeViewModel {
    public final ThemeSelector themeSelector;
    public final RemoteThemeCatalog catalogStore;
    /**
     * The fields from homeNames to availableSources hold the very objects the selector holds,
     * assigned by reference in the constructor. They therefore reflect the selector's state rather
     * than a snapshot of it.
     */
    public final Q4.J_2 homeNames;
    public final Q4.J_2 homeVariants;
    public final Q4.J_2 homeThemes;
    public final Q4.J_2 homeThemeFlow;
    public final Q4.J_2 liteThemeFlow;
    public final Q4.J_2 premiumThemeFlow;
    public final Q4.J_2 vodThemeFlow;
    public final Q4.J_2 themeVariantFlow;
    public final Q4.J_2 themeNameFlow;
    public final Q4.J_2 themeStateFlow;
    public final List availableProfiles;
    public final List availableSources;
    /**
     * catalogState and catalogStateFlow are set to the same object, so a change through either is
     * seen through both.
     */
    public final Q4.c0_2 catalogState;
    public final Q4.c0_2 catalogStateFlow;
    public final Q4.c0_2 catalogSourceState;

    public EpgSettingsViewModel(Application application) {
        super(application);
        E4.k_2.f("application", application);
        Context applicationContext = application.getApplicationContext();
        E4.k_2.e("getApplicationContext(...)", applicationContext);
        SourceRepository sourceRepository = new SourceRepository(applicationContext, 1);
        this.themeSelector = new ThemeSelector(sourceRepository);
        Object companion = RemoteThemeCatalog.Companion;
        Context applicationContext2 = application.getApplicationContext();
        E4.k_2.e("getApplicationContext(...)", applicationContext2);
        this.catalogStore = new RemoteThemeCatalog(applicationContext2);
        this.homeNames = this.themeSelector.homeNames;
        this.homeVariants = this.themeSelector.homeVariants;
        this.homeThemes = this.themeSelector.homeThemes;
        this.homeThemeFlow = this.themeSelector.homeThemeFlow;
        this.liteThemeFlow = this.themeSelector.liteThemeFlow;
        this.premiumThemeFlow = this.themeSelector.premiumThemeFlow;
        this.vodThemeFlow = this.themeSelector.vodThemeFlow;
        this.themeVariantFlow = this.themeSelector.themeVariantFlow;
        this.themeNameFlow = this.themeSelector.themeNameFlow;
        this.themeStateFlow = this.themeSelector.themeStateFlow;
        this.availableProfiles = this.themeSelector.availableProfiles;
        this.availableSources = this.themeSelector.availableSources;
        // These three fields come from ThemeViewModel. Pointing them at the selector's flows lets
        // code that works on the base type see this selector's state.
        this.currentTheme = this.themeStateFlow;
        this.savedTheme = this.liteThemeFlow;
        this.settings = this.homeNames;
        this.catalogState = Q4.O_2.b(ThemeStoreCatalog.items);
        this.catalogStateFlow = this.catalogState;
        // Starts as null, which getCatalogSourceName reports as the built-in catalog.
        this.catalogSourceState = Q4.O_2.b(null);
        N4.C_2.t(androidx.lifecycle.i0_2.j(this), null, 0, new ReloadDataJob(this, null), 3);
        N4.C_2.t(androidx.lifecycle.i0_2.j(this), null, 0, new PeriodicRefreshLoop(this, null), 3);
    }

    /**
     * Returns availableProfiles, not the inherited settings field, which the constructor points at
     * homeNames.
     */
    public final List getSettings() {
        return this.availableProfiles;
    }

    public final Q4.c0_2 getCatalogStateFlow() {
        return this.catalogStateFlow;
    }

    /**
     * Stores the enum constant's name() under epg_engine_profile, so renaming a constant leaves
     * earlier saved values unmatched. apply() updates the in-memory preferences at once and writes
     * to disk in the background, so the method does not wait for storage.
     */
    public final void setEpgEngineProfile(AnalyticsContext epgEngineProfile) {
        E4.k_2.f("profile", epgEngineProfile);
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        SourceRepository repository = selector.repository;
        repository.getClass();
        repository.prefs.edit().putString("epg_engine_profile", epgEngineProfile.name()).apply();
        selector.epgEngineProfileState.l(epgEngineProfile);
    }

    /**
     * Same write-then-publish order as the other setters, under premium_epg_preview_source and the
     * selector's previewSourceState.
     */
    public final void setPremiumEpgPreviewSource(FocusTarget focusTarget) {
        E4.k_2.f("source", focusTarget);
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        SourceRepository repository = selector.repository;
        repository.getClass();
        repository.prefs.edit().putString("premium_epg_preview_source", focusTarget.name()).apply();
        selector.previewSourceState.l(focusTarget);
    }

    /**
     * The boolean is written under home_background_preview_enabled before it is boxed and passed
     * to homeBackgroundPreviewState.
     */
    public final void setHomeBackgroundPreviewEnabled(boolean enabled) {
        ThemeSelector selector = this.themeSelector;
        selector.repository.prefs.edit().putBoolean("home_background_preview_enabled", enabled).apply();
        Boolean value = enabled;
        selector.homeBackgroundPreviewState.l(value);
    }

    /**
     * Only LITE_OTHER_MATES_EPG and DEFAULT_LITE_EPG are accepted; any other id throws
     * IllegalArgumentException before anything is saved. After saving, this setter calls
     * applyLiteTheme instead of setting a state holder directly.
     */
    public final void setLiteThemeId(ThemeId id) {
        E4.k_2.f("id", id);
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        SourceRepository repository = selector.repository;
        repository.getClass();
        if (id != ThemeId.LITE_OTHER_MATES_EPG && id != ThemeId.DEFAULT_LITE_EPG) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        repository.prefs.edit().putString("lite_theme_id", id.name()).apply();
        selector.applyLiteTheme(id);
    }

    /**
     * Saves under playback_buffer_profile and passes the profile to bufferProfileState.
     */
    public final void setPlaybackBufferProfile(SubtitleMode profile) {
        E4.k_2.f("profile", profile);
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        SourceRepository repository = selector.repository;
        repository.getClass();
        repository.prefs.edit().putString("playback_buffer_profile", profile.name()).apply();
        selector.bufferProfileState.l(profile);
    }

    public final void setPremiumEpgPreviewAudioEnabled(boolean enabled) {
        ThemeSelector selector = this.themeSelector;
        selector.repository.prefs.edit().putBoolean("premium_epg_preview_audio_enabled", enabled).apply();
        Boolean value = enabled;
        selector.previewAudioState.l(value);
    }

    /**
     * All of the work happens in ThemeSelector.setThemeForSurface; this wrapper adds nothing but
     * the two argument checks.
     */
    public final void setThemeForSurface(Surface surface, ThemeId id) {
        E4.k_2.f("surface", surface);
        E4.k_2.f("id", id);
        this.themeSelector.setThemeForSurface(surface, id);
    }

    /**
     * Changes only the variant of the theme already shown on a surface. The theme id is read from
     * that surface's current ThemeDefinition, and the requested variant id is resolved against it
     * by ThemeCatalog.resolveVariantId. themeVariantId itself is not checked here.
     */
    public final void setThemeVariantForSurface(Surface surface, String themeVariantId) {
        E4.k_2.f("surface", surface);
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Q4.c0_2 homeTheme = selector.homeTheme;
        Q4.c0_2 liteTheme = selector.liteTheme;
        Q4.c0_2 premiumTheme = selector.premiumTheme;
        Q4.c0_2 vodTheme = selector.vodTheme;
        Q4.c0_2 seriesTheme = selector.seriesTheme;
        ThemeDefinition current;
        // Ordinals 0 to 4 select home, lite, premium, VOD and series. Any other ordinal throws in
        // this first switch, so the second switch never receives one.
        switch (surface.ordinal()) {
            case 0:
                current = (ThemeDefinition) homeTheme.getValue();
                break;
            case 1:
                current = (ThemeDefinition) liteTheme.getValue();
                break;
            case 2:
                current = (ThemeDefinition) premiumTheme.getValue();
                break;
            case 3:
                current = (ThemeDefinition) vodTheme.getValue();
                break;
            case 4:
                current = (ThemeDefinition) seriesTheme.getValue();
                break;
            default:
                throw new I2.c_2(0, 0);
        }
        ThemeId themeId = current.id;
        ThemeDefinition updated = ThemeCatalog.themeWithVariant(themeId, ThemeCatalog.resolveVariantId(themeId, themeVariantId));
        // variantId is taken from the resolved definition rather than from the argument, so the
        // stored and logged value is the variant actually applied.
        String variantId = updated.variantId;
        switch (surface.ordinal()) {
            case 0:
                // Home is the only surface that also updates the selector's active variant and
                // active theme. The active theme is resolved again from the theme id and variant
                // instead of reusing updated.
                homeTheme.l(updated);
                selector.activeVariant.l(variantId);
                ThemeDefinition activeTheme = ThemeCatalog.resolveTheme(themeId, variantId);
                selector.activeTheme.l(activeTheme);
                selector.homeVariant.l(variantId);
                break;
            case 1:
                liteTheme.l(updated);
                selector.liteVariant.l(variantId);
                break;
            case 2:
                premiumTheme.l(updated);
                selector.premiumVariant.l(variantId);
                break;
            case 3:
                vodTheme.l(updated);
                selector.vodVariant.l(variantId);
                break;
            case 4:
                seriesTheme.l(updated);
                selector.seriesVariant.l(variantId);
                break;
        }
        // The variant is saved only after the in-memory states are updated. The logged duration
        // covers resolution, those updates and this save.
        selector.repository.saveThemeVariant(surface, variantId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        Log.d("ThemeManager",
                "setThemeVariantForSurface surface=" + surface + " theme=" + themeId + " variant=" + variantId + " took=" + elapsed + "ms");
    }

    /**
     * Unlike the other setters, this one makes no argument check, so a null mode throws
     * NullPointerException at name().
     */
    public final void setVodThemeMode(StreamType vodThemeMode) {
        ThemeSelector selector = this.themeSelector;
        selector.getClass();
        SourceRepository repository = selector.repository;
        repository.getClass();
        repository.prefs.edit().putString("vod_theme_mode", vodThemeMode.name()).apply();
        selector.vodThemeModeState.l(vodThemeMode);
    }

    /**
     * A null load result or a null source falls back to BUILT_IN, so before any load this returns
     * Built-in catalog. Ordinals 0, 1 and 2 map to built-in, cached and remote; a later ordinal
     * throws.
     */
    public final String getCatalogSourceName() {
        ThemeCatalogLoadResult themeCatalogLoadResult = (ThemeCatalogLoadResult) this.catalogSourceState.getValue();
        CatalogSource catalogSource;
        if (themeCatalogLoadResult == null || (catalogSource = themeCatalogLoadResult.source) == null) {
            catalogSource = CatalogSource.BUILT_IN;
        }
        switch (catalogSource.ordinal()) {
            case 0: {
                return "Built-in catalog";
            }
            case 1: {
                return "Cached catalog";
            }
            case 2: {
                return "Remote catalog";
            }
            default: {
                throw new I2.c_2(0, 0);
            }
        }
    }
}
