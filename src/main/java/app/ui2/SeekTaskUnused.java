package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.settings.AboutScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings routes' screen content inside ThemeHost, chosen by DeviceNavContent's mode: kind 1
 * is the settings screen of the "settings" route, kind 2 the same screen opened for its device
 * manager ("settings/devices").
 */
public final class SeekTaskUnused implements Function2 {
    public final NavHostController navController;
    public final int kind;

    public SeekTaskUnused(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            // Bit 1 of the defaults leaves isDueRefresh at its default, false.
            AboutScreenKt.showSettings(this.navController, false, composer, 0, 2);
        } else {
            // settings/devices: the settings screen opened for its device manager, which it
            // refreshes and opens at once; closing the manager leaves the screen.
            AboutScreenKt.showSettings(this.navController, true, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
