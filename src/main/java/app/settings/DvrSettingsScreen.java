/*
 * Composable content of the DVR settings card, invoked with the Composer and its changed flags.
 * When composed, it launches SyncCoroutine to move focus to the position requester and resolves
 * two strings. It then wraps an IconRenderer header and a DvrSettingsContent body as composable
 * lambdas and hands them, with the value callback, to BackupScreens.DvrSettingsCard. Every
 * constructor value is forwarded unchanged. Because position reaches both the focus coroutine and
 * the body's first toggle, that toggle receives focus when the card is composed.
 */
package app.settings;

import app.dvr.BitrateProfile;
import app.theme.ThemePalette;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import resources.StringResources;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class DvrSettingsScreen extends Lambda implements Function2 {
    /**
     * Function0 passed through to DvrSettingsCard as its third argument.
     */
    public final Function0 value;
    /**
     * Focus manager that SyncCoroutine clears before focus is requested.
     */
    public final FocusManager connection;
    /**
     * Requester shared by SyncCoroutine and the body's first toggle.
     */
    public final FocusRequester position;
    public final ThemePalette palette;
    public final String profileName;
    public final boolean recordingEnabled;
    public final Function0 onRecordingChange;
    public final boolean dataSaverEnabled;
    public final Function0 onDataSaverChange;
    public final boolean keepAllEnabled;
    public final Function0 onKeepAllChange;
    public final BitrateProfile profile;
    public final Function1 onProfileSelected;

    public DvrSettingsScreen(Function0 value, FocusManager connection, FocusRequester position, ThemePalette palette, String profileName, boolean recordingEnabled, Function0 onRecordingChange, boolean dataSaverEnabled, Function0 onDataSaverChange, boolean keepAllEnabled, Function0 onKeepAllChange, BitrateProfile profile, Function1 onProfileSelected) {
        super(2);
        this.value = value;
        this.connection = connection;
        this.position = position;
        this.palette = palette;
        this.profileName = profileName;
        this.recordingEnabled = recordingEnabled;
        this.onRecordingChange = onRecordingChange;
        this.dataSaverEnabled = dataSaverEnabled;
        this.onDataSaverChange = onDataSaverChange;
        this.keepAllEnabled = keepAllEnabled;
        this.onKeepAllChange = onKeepAllChange;
        this.profile = profile;
        this.onProfileSelected = onProfileSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the bits in mask 0xb are kept, and the body is skipped only when they equal 2 and
        // the composer is skipping. For example, 2 skips while 3 composes again.
        int skipFlags = ((Number) obj2).intValue() & 0xb;
        Unit unit = Unit.INSTANCE;
        if (skipFlags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unit is passed as the effect key; the coroutine gets the same focus manager and
            // requester that the body uses.
            ComposeUtils.launchEffect(new SyncCoroutine(this.connection, this.position, null), composer, unit);
            String stringResource = StringResources.stringResource(2131689862, composer);
            String stringResource2 = StringResources.stringResource(2131689852, composer);
            // IconRenderer kind 4 draws the header icon from the same palette as the content.
            ComposableLambda header = ComposableLambdas.composableLambda(composer, -2058911204, new IconRenderer(this.palette, 4));
            // Builds the body with every value forwarded; position becomes the body's focus
            // requester.
            ComposableLambda content = ComposableLambdas.composableLambda(composer, 1224095306, new DvrSettingsContent(this.palette, this.profileName, this.recordingEnabled, this.onRecordingChange, this.position, this.dataSaverEnabled, this.onDataSaverChange, this.keepAllEnabled, this.onKeepAllChange, this.profile, this.onProfileSelected));
            BackupScreens.DvrSettingsCard(stringResource, stringResource2, this.value, header, false, content, composer, 199680, 16);
        }
        return unit;
    }
}
