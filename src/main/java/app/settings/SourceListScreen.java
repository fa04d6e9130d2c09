/*
 * Composes the manual channel-source page inside the shared settings scaffold. Unless Compose
 * reports nothing changed, it launches a focus job on scope, then passes the page title and
 * description, the back callback, a header icon and a content lambda that receives the page's
 * state and callbacks. Every field is handed down unchanged, so this class only wires values
 * between its caller and SettingsScreenContent2.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.sync.ManualDataRefreshState;

import app.theme.AnalyticsContext;
import app.theme.ThemePalette;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class SourceListScreen extends LambdaImpl implements SuspendFunction2 {
    public final Function0 onBack;
    /**
     * Focus manager used only by the focus job launched on entry.
     */
    public final androidx.compose.ui.focus.FocusManager sessionState;
    /**
     * Used both by the entry focus job and by the page content, so focus lands on whatever control
     * the content attaches it to.
     */
    public final androidx.compose.ui.focus.FocusRequester scope;
    public final ThemePalette profile;
    public final boolean isEnabled;
    public final MutableIntState selector;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final boolean isLoading;
    public final boolean isSaving;
    public final Function0 onSave;
    /**
     * A second requester passed only to the content.
     */
    public final androidx.compose.ui.focus.FocusRequester sheetState;
    public final boolean hasError;
    public final Function0 onRetry;
    public final AnalyticsContext item;
    public final Function1 onSwipe;
    public final ManualDataRefreshState theme;

    public SourceListScreen(Function0 function0, androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, ThemePalette themePalette, boolean isEnabled, MutableIntState mutableIntState, Function1 function1, Function0 function02, boolean isLoading, boolean isSaving, Function0 function03, androidx.compose.ui.focus.FocusRequester action2, boolean hasError, Function0 function04, AnalyticsContext analyticsContext, Function1 function12, ManualDataRefreshState manualDataRefreshState) {
        super(2);
        this.onBack = function0;
        this.sessionState = connection;
        this.scope = action;
        this.profile = themePalette;
        this.isEnabled = isEnabled;
        this.selector = mutableIntState;
        this.onSelect = function1;
        this.onDismiss = function02;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.onSave = function03;
        this.sheetState = action2;
        this.hasError = hasError;
        this.onRetry = function04;
        this.item = analyticsContext;
        this.onSwipe = function12;
        this.theme = manualDataRefreshState;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Skips the whole page only when the caller reported no change and the composer allows
        // skipping.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.sessionState, this.scope, null);
            // Keyed on the constant Unit, so the key stays the same across recompositions.
            Attributes.ComposeUtils.launchedEffect(refreshCoroutine, composer, unit);
            // SettingsScreenContent2 takes fifteen values in an order that differs from the field
            // order, with scope placed after isLoading; edits to either side must keep this order,
            // and the selector is cast to the type that constructor expects.
            BackupScreens.SettingsPageScaffold(StringResources.stringResource(R.string.manual_channels_source_action, composer), StringResources.stringResource(R.string.manual_channels_source_desc, composer), this.onBack, ComposableLambdas.composableLambda(composer, -748057652, new IconRenderer(this.profile, 2)), false, ComposableLambdas.composableLambda(composer, 750257118, new SettingsScreenContent2(this.profile, this.isEnabled, (J.Z_2) this.selector, this.onSelect, this.onDismiss, this.isLoading, this.scope, this.isSaving, this.onSave, this.sheetState, this.hasError, this.onRetry, this.item, this.onSwipe, this.theme)), composer, 199680, 16);
        }
        return unit;
    }
}
