/*
 * Draws the content of three settings dialogs in Jetpack Compose, with caseIndex choosing which
 * one. Indexes 0 and 1 are card dialogs built with BackupScreens.ItemCard, and index 2 is an
 * update prompt built with ChoiceMenu.Content. The first constructor serves the card dialogs and
 * the second always sets index 2. The untyped fields inputValue, dialogState and onConfirm hold
 * different types for each index, and invoke casts them back. Each card dialog starts a coroutine
 * that clears focus and then focuses stateHolder. The update dialog passes its window to
 * WindowDimReset and restarts RepeatedCallbackTask when window focus changes.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.window.DialogWindowProvider;
import app.backup2.SourcePageContent;
import app.epg3.ChoiceMenu;
import app.epg3.LongPressMenuItem;
import app.theme.ThemePalette;
import app.ui.DialogCallback;
import app.ui.ScreenContent;
import app.update.RepeatedCallbackTask;
import app.update.WindowDimReset;
import effects.ComposeUtils;
import lambdas.ComposableLambdas;
import resources.StringResources;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Composable content of the privacy dialog (0), the second settings dialog (1) and the update dialog (2)
public final class PrivacyAndUpdateContent extends Lambda implements Function2 {

    public final int caseIndex;
    public final Function0 onDismiss;
    /**
     * FocusManager for indexes 0 and 1; for index 2, the text shown after the update title.
     */
    public final Object inputValue;
    public final FocusRequester stateHolder;
    /**
     * ThemePalette for indexes 0 and 1; for index 2, the MutableState that holds the selected menu
     * index.
     */
    public final Object dialogState;
    /**
     * A Context for index 0 and a Function0 for indexes 1 and 2; any other type makes the cast in
     * invoke throw.
     */
    public final Object onConfirm;

    /**
     * Used for indexes 0 and 1, and the arguments must match caseIndex because invoke casts the
     * fields according to it.
     */
    public PrivacyAndUpdateContent(Function0 onDismiss, FocusManager preferences, FocusRequester inputState, ThemePalette dialogState, Object onNavigateToLicense, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.onDismiss = onDismiss;
        this.inputValue = preferences;
        this.stateHolder = inputState;
        this.dialogState = dialogState;
        this.onConfirm = onNavigateToLicense;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object dialogState = this.dialogState;
        Object onConfirm = this.onConfirm;
        Object inputValue2 = this.inputValue;
        switch (caseIndex) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The changed bits masked with 0xb equal 2 when no parameter changed, and if the
                // composer also allows skipping, the earlier output is kept and nothing below
                // runs.
                if ((((Number) changed).intValue() & 0xb) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FocusManager focusManager = (FocusManager) inputValue2;
                    FocusRequester focusRequester = this.stateHolder;
                    // The effect is keyed on Unit, a key that never changes between
                    // recompositions, and SetEnabledCoroutine clears focus and then focuses
                    // stateHolder.
                    ComposeUtils.runEffect(new SetEnabledCoroutine(focusManager, focusRequester, null), composerImpl, unit);
                    // Title and subtitle are string resources resolved in the current composition.
                    String title = StringResources.stringResource(2131689984, composerImpl);
                    String subtitle = StringResources.stringResource(2131689977, composerImpl);
                    ThemePalette palette = (ThemePalette) dialogState;
                    Context context2 = (Context) onConfirm;
                    // The icon and the body are composable lambdas wrapped by
                    // ComposableLambdas.runNotify, and the body gets the palette, a fixed page
                    // address, the focus requester, the dismiss callback and the Context.
                    BackupScreens.ItemCard(title, subtitle, this.onDismiss, ComposableLambdas.runNotify(composerImpl, -697203626, new IconRenderer(palette, 9)), false, ComposableLambdas.runNotify(composerImpl, 1502470888, new SourcePageContent(palette, "https://vendor.example/direct/privacy", this.stateHolder, this.onDismiss, context2)), composerImpl, 199680, 16);
                }
                break;
            }
            case 1: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    FocusManager focusManager = (FocusManager) inputValue2;
                    FocusRequester focusRequester = this.stateHolder;
                    // Same focus effect as index 0, run through SyncCoroutine2.
                    ComposeUtils.runEffect(new SyncCoroutine2(focusManager, focusRequester, null), composerImpl2, unit);
                    String title = StringResources.stringResource(2131690016, composerImpl2);
                    String subtitle = StringResources.stringResource(2131690011, composerImpl2);
                    ThemePalette syncPreferences = (ThemePalette) dialogState;
                    Function0 confirm = (Function0) onConfirm;
                    // Unlike index 0, the body is a ScreenContent that also gets the confirm
                    // callback, so this dialog can confirm as well as dismiss.
                    BackupScreens.ItemCard(title, subtitle, this.onDismiss, ComposableLambdas.runNotify(composerImpl2, 1680173575, new IconRenderer(syncPreferences, 11)), false, ComposableLambdas.runNotify(composerImpl2, -1248682955, new ScreenContent(syncPreferences, confirm, focusRequester, this.onDismiss, 5)), composerImpl2, 199680, 16);
                }
                break;
            }
            default: {
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if ((0xb & ((Number) changed).intValue()) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The dialog's window is found by checking whether the hosting view's parent
                    // is a DialogWindowProvider; otherwise window stays null and the dim effect
                    // gets null.
                    ViewParent parent = ((View) composerImpl3.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
                    DialogWindowProvider windowProvider;
                    if (parent instanceof DialogWindowProvider) {
                        windowProvider = (DialogWindowProvider) parent;
                    } else {
                        windowProvider = null;
                    }
                    Window window = windowProvider != null ? windowProvider.getWindow() : null;
                    Boolean isWindowFocused = ((WindowInfo) composerImpl3.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
                    boolean focused = isWindowFocused;
                    InputModeManager inputModeManager = (InputModeManager) composerImpl3.consume(CompositionLocalsKt.getLocalInputModeManager());
                    // Keyed on Unit, so recomposition alone never gives this effect a new key.
                    ComposeUtils.runEffect(new WindowDimReset(window, null), composerImpl3, unit);
                    FocusRequester focusRequester = this.stateHolder;
                    // Keyed on window focus, so each change in focus gives the effect a new key,
                    // and it also gets the input mode manager and the focus requester.
                    ComposeUtils.runEffect(new RepeatedCallbackTask(focused, inputModeManager, focusRequester, null), composerImpl3, isWindowFocused);
                    String string = "Update available \u2022 " + (String) inputValue2;
                    // The order sets the indexes: 0 is the update entry and 1 is the cancel entry.
                    List items = CollectionsKt.listOf(new LongPressMenuItem[]{new LongPressMenuItem(4, "Update now", "Your login and Premium stay saved", false), new LongPressMenuItem(4, "Cancel", "Remind me tomorrow", false)});
                    MutableState selectedState = (MutableState) dialogState;
                    // The state must hold a Number, and its value is passed on as the selected
                    // entry.
                    int selectedIndex = ((Number) selectedState.getValue()).intValue();
                    // The test tag lets UI tests find the update dialog.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "app_update_dialog");
                    // The replaceable group brackets the remembered callback so its slot stays in
                    // the same place across recompositions.
                    composerImpl3.startReplaceableGroup(353981476);
                    // Uses the non-short-circuit | so every changed call runs and records its
                    // input on every pass.
                    boolean changed1 = composerImpl3.changed(focusRequester) | composerImpl3.changed(selectedState);
                    Function0 dismiss = this.onDismiss;
                    boolean changed2 = changed1 | composerImpl3.changedInstance(dismiss);
                    Function0 confirm = (Function0) onConfirm;
                    boolean changed3 = changed2 | composerImpl3.changedInstance(confirm);
                    Object remembered = composerImpl3.rememberedValue();
                    // The callback is rebuilt only when one of its four inputs changed or nothing
                    // was remembered yet; otherwise the same instance is reused, so ChoiceMenu
                    // gets a stable onSelect.
                    if (changed3 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DialogCallback(focusRequester, dismiss, confirm, selectedState, 12);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    composerImpl3.endReplaceableGroup();
                    ChoiceMenu.Content(string, items, selectedIndex, modifier, onSelect, composerImpl3, 3072, 0);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Builds the update dialog: str is the text after the title, action the focus target,
     * mutableState the selected index, function0 the dismiss callback and function02 the confirm
     * callback.
     */
    public PrivacyAndUpdateContent(String str, FocusRequester action, MutableState mutableState, Function0 function0, Function0 function02) {
        super(2);
        this.caseIndex = 2;
        this.inputValue = str;
        this.stateHolder = action;
        this.dialogState = mutableState;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }
}
