package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.settings.AboutScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings routes' screen content inside ThemeHost, chosen by DeviceNavContent's mode: kind 1
 * is the settings screen of the "settings" route. The "settings/devices" screen (kind 2) is not
 * part of this build yet.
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
            throw new IllegalStateException("No screen of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
