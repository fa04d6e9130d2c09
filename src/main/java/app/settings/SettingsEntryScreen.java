/*
 * Composes one settings page, audio when kind is 0 and data-privacy otherwise, inside the shared
 * page scaffold. Each pass either skips, when Compose reports no change, or launches a one-shot
 * focus job and then builds the scaffold with title and description strings, the back callback, a
 * header icon and the page body. The body is a SettingsPageContent whose variant is picked by the
 * argument order passed to its constructor.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import app.theme.ThemePalette;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import resources.StringResources;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class SettingsEntryScreen extends LambdaImpl implements SuspendFunction2 {
    public final int kind;
    public final Function0 onBack;
    public final androidx.compose.ui.focus.FocusManager session;
    public final androidx.compose.ui.focus.FocusRequester scope;
    public final ThemePalette profile;
    public final List items;

    public SettingsEntryScreen(Function0 function0, androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, ThemePalette themePalette, List list, int kind) {
        super(2);
        this.kind = kind;
        this.onBack = function0;
        this.session = connection;
        this.scope = action;
        this.profile = themePalette;
        this.items = list;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 2 of the masked value means the caller reported no change; only then, and
                // only if the composer allows it, is the page skipped.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // The effect is keyed on the constant Unit, so the key never changes between
                    // recompositions; the job moves focus to scope.
                    Attributes.ComposeUtils.launchedEffect(new SessionCloseCoroutine(this.session, this.scope, null), composer, Unit.INSTANCE);
                    // Passing onBack before scope selects the list-plus-edit-button body (kind 0);
                    // the icon and body lambdas carry fixed keys so Compose can match them across
                    // recompositions.
                    BackupScreens.SettingsPageScaffold(StringResources.stringResource(R.string.settings_section_audio, composer), StringResources.stringResource(R.string.settings_audio_section_desc, composer), this.onBack, ComposableLambdas.composableLambda(composer, -1511196250, new IconRenderer(this.profile, 3)), false, ComposableLambdas.composableLambda(composer, -444746440, new SettingsPageContent(this.profile, this.onBack, this.scope, this.items)), composer, 199680, 16);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                composer.skipToGroupEnd();
                unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
                    // The privacy page uses a different focus job type but the same scope.
                    Attributes.ComposeUtils.launchedEffect(new CommitThenDismissJob(this.session, this.scope, null), composer2, Unit.INSTANCE);
                    // Here scope comes before onBack, which selects the other SettingsPageContent
                    // constructor and so the kind 1 body with its inline edit box.
                    BackupScreens.SettingsPageScaffold(StringResources.stringResource(R.string.settings_section_data_privacy, composer2), StringResources.stringResource(R.string.settings_privacy_section_desc, composer2), this.onBack, ComposableLambdas.composableLambda(composer2, -1760278124, new IconRenderer(this.profile, 5)), false, ComposableLambdas.composableLambda(composer2, -663018330, new SettingsPageContent(this.profile, this.scope, this.onBack, this.items)), composer2, 199680, 16);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                composer2.skipToGroupEnd();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
