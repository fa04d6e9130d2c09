/*
 * Draws one of three route bodies as a Compose function that takes a Composer and its changed
 * flags, with variant choosing the body. Variant 0 reads the ambient ThemeDefinition from
 * ThemeHost.localTheme. It then either calls that theme's dvrScreen composable with the nav
 * controller or falls back to CommonUtil.showEmptyState. All other variants call
 * BackupScreens.ShowSettings, with different flag arguments.
 */
package app.ui2;

import helpers.CommonUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import app.settings.BackupScreens;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

/**
 * Route bodies: variant 0 shows the theme's own content or an empty state,
 * the other variants show the settings screen.
 */
public final class ActionBarContent extends Lambda implements Function2 {
    /**
     * Fixed at construction: 0 selects the theme-content body, 1 calls ShowSettings with false,
     * and any other value calls it with true.
     */
    public final int variant;
    public final NavHostController navController;

    public ActionBarContent(NavHostController navhostcontroller, int i) {
        super(2);
        this.variant = i;
        this.navController = navhostcontroller;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer)obj;
                int i = ((Number) obj1).intValue();
                // Bits 0x0B of the changed flags equal 2 when the caller reports no relevant
                // change. Combined with getSkipping, this lets Compose keep the previous output
                // instead of running the body again.
                if ((0x0B & i) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1784508916);
                    // The theme comes from the composition local, so whichever ThemeHost.provide
                    // encloses this call decides which assets, and so which dvrScreen, apply.
                    ThemeDefinition t = (ThemeDefinition) composer.consume(ThemeHost.localTheme);
                    composer.endReplaceGroup();
                    Function3 content = t.assets.dvrScreen;

                    // Each branch opens a group with its own key, so Compose can tell a present
                    // dvrScreen from the empty state when the theme changes. The single end call
                    // below closes whichever group was opened.
                    if (content != null) {
                        composer.startReplaceableGroup(-952825158);
                        content.invoke(this.navController, composer, 8);
                    } else {
                        composer.startReplaceableGroup(-952825088);
                        CommonUtil.showEmptyState(this.navController, composer, 8);
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composercompat = (Composer)obj;
                int obji = ((Number) obj1).intValue();
                if ((obji & 0x0B) == 2 && composercompat.getSkipping()) {
                    composercompat.skipToGroupEnd();
                } else {
                    // Differs from the default branch only in its arguments: false with the ints 8
                    // and 2, where the default passes true, 56 and 0.
                    BackupScreens.ShowSettings(this.navController, false, composercompat, 8, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composercompat2 = (Composer)obj;
                int obji2 = ((Number) obj1).intValue();
                if ((obji2 & 0x0B) == 2 && composercompat2.getSkipping()) {
                    composercompat2.skipToGroupEnd();
                } else {
                    BackupScreens.ShowSettings(this.navController, true, composercompat2, 56, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
