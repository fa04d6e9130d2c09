/*
 * Restores the default look and several stored options, then reports the result with a toast. It
 * clears the per-surface theme variants and picks a full or lite EPG theme id from useFullEpg. It
 * then assigns fixed themes to each surface, resets the preview and engine options on the view
 * model, removes stored preference keys and turns off auto VPN detection. Finally it reloads the
 * rail sort mode into sessionState and sets resetDone to false.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ondemand.SortOption;
import app.player.PlaybackSafety;
import app.sync.EpgSettingsViewModel;
import app.theme.AnalyticsContext;
import app.theme.FocusTarget;
import app.theme.StreamType;
import app.theme.Surface;
import app.theme.ThemeId;

public final class ResetSettingsAction extends E4.l_2 implements D4.a_2 {
    public final EpgSettingsViewModel settings;
    /**
     * Decides both which EPG theme id is used and whether it goes to the theme selector or to the
     * lite theme id setter.
     */
    public final boolean useFullEpg;
    public final androidx.activity.ComponentActivity context;
    public final J.U_2 sessionState;
    public final J.U_2 resetDone;

    public ResetSettingsAction(EpgSettingsViewModel epgSettingsViewModel, boolean z, androidx.activity.ComponentActivity context, J.U_2 mutableState, J.U_2 mutableState2) {
        super(0);
        this.settings = epgSettingsViewModel;
        this.useFullEpg = z;
        this.context = context;
        this.sessionState = mutableState;
        this.resetDone = mutableState2;
    }

    @Override
    public final Object o() {
        boolean z = this.useFullEpg;
        ThemeId themeId = z ? ThemeId.EPG_THE_OTHER_GUYS : ThemeId.LITE_OTHER_MATES_EPG;
        Surface surface = Surface.EPG;
        // Variants for all five surfaces are cleared to null before any theme is assigned, so no
        // old variant stays paired with the new themes.
        this.settings.setThemeVariantForSurface(surface, null);
        Surface surface2 = Surface.MOVIES;
        this.settings.setThemeVariantForSurface(surface2, null);
        Surface surface3 = Surface.SERIES;
        this.settings.setThemeVariantForSurface(surface3, null);
        Surface surface4 = Surface.HOME;
        this.settings.setThemeVariantForSurface(surface4, null);
        Surface surface5 = Surface.SETTINGS;
        this.settings.setThemeVariantForSurface(surface5, null);
        if (z) {
            this.settings.themeSelector.setTheme(themeId);
        } else {
            this.settings.setLiteThemeId(themeId);
        }
        // EPG receives the chosen id. Movies and series share one fixed theme, and home and
        // settings share another.
        this.settings.setThemeForSurface(surface, themeId);
        this.settings.setThemeForSurface(surface2, ThemeId.MODERN_MOVIE_TV);
        this.settings.setThemeForSurface(surface3, ThemeId.MODERN_MOVIE_TV);
        this.settings.setThemeForSurface(surface4, ThemeId.DEFAULT_LITE_EPG);
        this.settings.setThemeForSurface(surface5, ThemeId.DEFAULT_LITE_EPG);
        this.settings.setEpgEngineProfile(AnalyticsContext.FAST_INDEXED);
        this.settings.setPremiumEpgPreviewSource(FocusTarget.LAST_PLAYED);
        EpgSettingsViewModel epgSettingsViewModel = this.settings;
        epgSettingsViewModel.setHomeBackgroundPreviewEnabled(true);
        epgSettingsViewModel.setPremiumEpgPreviewAudioEnabled(true);
        this.settings.setVodThemeMode(StreamType.CURRENT_EPG_THEME);
        Context applicationContext = this.context.getApplicationContext();
        // Mode 0 is MODE_PRIVATE. apply() updates the in-memory preferences at once and writes to
        // disk in the background.
        SharedPreferences appPrefs = applicationContext.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
        appPrefs.edit().remove("epg_auto_back_delay").apply();
        PlaybackSafety playbackSafety = PlaybackSafety.INSTANCE;
        PlaybackSafety.setAutoVpnDetection(this.context.getApplicationContext(), false);
        Context vodContext = this.context.getApplicationContext();
        SharedPreferences sharedPreferences = vodContext.getApplicationContext().getSharedPreferences("modern_movie_vod_prefs", 0);
        sharedPreferences.edit().remove(android.support.v4.media.session.b_2.k0(vodContext)).apply();
        // The sort mode is read only after the preference removals above have been applied in
        // memory, and the result is pushed into sessionState.
        SortOption loadRailSortMode = android.support.v4.media.session.b_2.h0(this.context.getApplicationContext());
        this.sessionState.setValue(loadRailSortMode);
        Toast.makeText(this.context, R.string.settings_reset_done, 1).show();
        // resetDone goes to false last, after the toast, so the holder changes only once every
        // earlier reset step has run.
        this.resetDone.setValue(Boolean.FALSE);
        return q4.m_2.a;
    }
}
