/*
 * Holds the dialog's arguments, set once in the constructor, and draws SyncSettingsBody with them
 * each time the composer invokes it, unless composition may skip this content.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.remote.RemoteSyncPreferences;
import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content lambda of the phone-remote settings dialog: it draws SyncSettingsBody. */
public final class SyncSettingsContent implements Function2<Composer, Integer, Unit> {
    public final D4.a_2 onDismiss;
    public final D4.c_2 onChange;
    public final MutableState enabledState;
    public final RemoteSyncPreferences prefs;
    public final FocusRequester focusRequester;
    public final ThemePalette palette;
    public final String pairingCode;

    public SyncSettingsContent(D4.a_2 onDismiss, D4.c_2 onChange, MutableState enabledState, RemoteSyncPreferences prefs, FocusRequester focusRequester, ThemePalette palette, String pairingCode) {
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.enabledState = enabledState;
        this.prefs = prefs;
        this.focusRequester = focusRequester;
        this.palette = palette;
        this.pairingCode = pairingCode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When changed & 11 equals 2, no argument is reported as changed, so a skipping composer
        // keeps the previous output. For example, changed 2 skips, while changed 3 draws again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 as the changed flags leaves the body to compare its arguments itself.
            SyncSettingsKt.SyncSettingsBody(this.onDismiss, this.onChange, this.enabledState, this.prefs, this.focusRequester, this.palette, this.pairingCode, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
