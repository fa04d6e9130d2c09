/*
 * Applies a theme id chosen by the user to an EpgSettingsViewModel, as a one-argument Kotlin
 * function object. In selection mode the id becomes the lite theme; otherwise it is stored for the
 * EPG surface. The constructor captures the mode flag, the view model and a classId that picks
 * between two switch arms with matching effects.
 */
package app.epg2;

import app.sync.EpgSettingsViewModel;
import app.theme.Surface;
import app.theme.ThemeId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelClickHandler extends Lambda implements Function1 {
    /**
     * A classId of 0 selects the first arm. Any other value, negative ones included, falls to the
     * default arm, so no value is rejected.
     */
    public final int classId;
    public final boolean $isSelectionMode;
    public final EpgSettingsViewModel $viewModel;

    public ChannelClickHandler(boolean isSelectionMode, EpgSettingsViewModel viewModel, int classId) {
        super(1);
        this.classId = classId;
        this.$isSelectionMode = isSelectionMode;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants set the lite theme when the flag is on and differ only in the other case.
        switch (this.classId) {
            case 0:
                ThemeId themeId = (ThemeId) obj;
                // The untyped argument is cast first, so an argument that is not a ThemeId fails
                // with ClassCastException. A null passes the cast and is rejected here before the
                // view model is touched.
                Intrinsics.checkNotNullParameter(themeId, "id");
                boolean z = this.$isSelectionMode;
                EpgSettingsViewModel epgSettingsViewModel = this.$viewModel;
                if (z) {
                    epgSettingsViewModel.setLiteThemeId(themeId);
                } else {
                    // The first branch routes the non-selection case through setThemeForSurface
                    // with Surface.EPG. The default branch stores the EPG theme the same way.
                    epgSettingsViewModel.setThemeForSurface(Surface.EPG, themeId);
                }
                return Unit.INSTANCE;
            default:
                ThemeId themeId2 = (ThemeId) obj;
                Intrinsics.checkNotNullParameter(themeId2, "id");
                boolean z2 = this.$isSelectionMode;
                EpgSettingsViewModel epgSettingsViewModel2 = this.$viewModel;
                if (z2) {
                    epgSettingsViewModel2.setLiteThemeId(themeId2);
                } else {
                    epgSettingsViewModel2.getClass();
                    epgSettingsViewModel2.setThemeForSurface(Surface.EPG, themeId2);
                }
                return Unit.INSTANCE;
        }
    }
}
