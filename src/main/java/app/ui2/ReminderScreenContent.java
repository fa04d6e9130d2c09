/*
 * Composable body of a navigation destination that chooses what fills the screen from the
 * promptVisible state. It starts one effect keyed on Unit and one keyed on the prompt value. Then
 * it either draws a full-size spacer in the theme's screen background or, when the prompt is
 * visible and showBanner is false, wraps MainScreenContent in ThemeHost.ThemedContent. Most
 * captured fields are handed unchanged to MainScreenContent. On every path, each replaceable group
 * the method opens is closed before it returns.
 */
package app.ui2;

import androidx.compose.runtime.State;
import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedContentScope;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import app.theme.ThemePalette;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import shapes.ShapeDefaults;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;
import widgets.SpacerComposable;

public final class ReminderScreenContent extends LambdaImpl implements Function4 {
    /**
     * Used only when the prompt is visible: true selects the plain background spacer, false the
     * themed main screen.
     */
    public final boolean showBanner;
    /**
     * Chooses the theme: true uses colors, false uses the ThemeDefinition held by premiumFlag.
     */
    public final boolean enabled;
    public final ThemeDefinition colors;
    public final State promptVisible;
    public final NavHostController navController;
    public final ChannelViewModel appState;
    public final State premiumFlag;
    public final State dismissedFlag;
    public final State remindLaterFlag;
    public final State providerFlag;
    public final State skipFlag;
    public final State retryFlag;
    public final CoroutineScope stateHolder;
    public final boolean debugFlag;
    public final BillingViewModel theme;

    public ReminderScreenContent(boolean showBanner, boolean enabled, ThemeDefinition colors, State promptVisible,
            NavHostController navController, ChannelViewModel appState, State premiumFlag,
            State dismissedFlag, State remindLaterFlag, State providerFlag,
            State skipFlag, State retryFlag, CoroutineScope stateHolder, boolean debugFlag,
            BillingViewModel theme) {
        super(4);
        this.showBanner = showBanner;
        this.enabled = enabled;
        this.colors = colors;
        this.promptVisible = promptVisible;
        this.navController = navController;
        this.appState = appState;
        this.premiumFlag = premiumFlag;
        this.dismissedFlag = dismissedFlag;
        this.remindLaterFlag = remindLaterFlag;
        this.providerFlag = providerFlag;
        this.skipFlag = skipFlag;
        this.retryFlag = retryFlag;
        this.stateHolder = stateHolder;
        this.debugFlag = debugFlag;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkParameterNotNull("$this$composable", scope);
        Intrinsics.checkParameterNotNull("it", entry);
        Unit unit = Unit.INSTANCE;
        ComposeUtils.launchedEffect(new HomeLogJob(2, null), composer, unit);
        State promptVisible = this.promptVisible;
        Boolean promptValue = (Boolean) promptVisible.getValue();
        NavHostController navController = this.navController;
        // Keyed on the current prompt value, so a change from false to true gives the effect a new
        // key.
        ComposeUtils.launchedEffect(new ProviderSetupEffect(navController, promptVisible, null), composer, promptValue);
        // Closed immediately on the visible path and at the end of the method on the hidden path.
        composer.startReplaceableGroup(-742731017);
        boolean isPromptVisible = (Boolean) promptVisible.getValue();
        FillerModifiers baseModifier = FillerModifiers.EMPTY;
        Shape shape = ShapeDefaults.defaultShape;
        Modifier background;
        if (!isPromptVisible) {
            Modifier filled = SizeKt.fillMaxSize(baseModifier, 1.0f);
            composer.startReplaceableGroup(-1096164464);
            ThemePalette palette = ((ThemeDefinition) composer.consume(ThemeHost.localTheme)).palette;
            composer.endReplaceGroup();
            background = androidx.compose.foundation.a_2.b(filled, palette.screenBackground, shape);
        } else {
            // Closes the group opened above; the visible path then opens a second group, which
            // either the early return path or the final endReplaceGroup closes.
            composer.endReplaceGroup();
            boolean showBanner = this.showBanner;
            ChannelViewModel appState = this.appState;
            // Keyed on showBanner, so the effect gets a new key only when that flag changes.
            ComposeUtils.launchedEffect(new SeriesCacheEntry(showBanner, appState, navController, null), composer, Boolean.valueOf(showBanner));
            composer.startReplaceableGroup(-742730364);
            if (!showBanner) {
                composer.endReplaceGroup();
                ComposeUtils.launchedEffect(new ScreenShownEffect(2, null), composer, unit);
                // Example: with enabled false, colors is ignored and premiumFlag's current value
                // is cast to ThemeDefinition, so that state must hold one.
                ThemeDefinition activeTheme = this.enabled ? this.colors : (ThemeDefinition) this.premiumFlag.getValue();
                ThemeHost.ThemedContent(activeTheme, ComposableLambdas.composableLambda(composer, 1013439896,
                        new MainScreenContent(this.colors, this.enabled, this.dismissedFlag, this.remindLaterFlag,
                                this.providerFlag, this.skipFlag, this.retryFlag, this.appState, this.navController,
                                this.stateHolder, this.debugFlag, this.theme)),
                        composer, 56);
                // Returns right after closing the inner group, skipping the spacer and the final
                // endReplaceGroup that the other paths need.
                return unit;
            }
            // With showBanner true, the screen shows the same background spacer as the
            // hidden-prompt path.
            Modifier filled = SizeKt.fillMaxSize(baseModifier, 1.0f);
            composer.startReplaceableGroup(-1096164464);
            ThemePalette palette = ((ThemeDefinition) composer.consume(ThemeHost.localTheme)).palette;
            composer.endReplaceGroup();
            background = androidx.compose.foundation.a_2.b(filled, palette.screenBackground, shape);
        }
        SpacerComposable.Spacer(background, composer, 0);
        // Closes the group still open on this path: the outer one when the prompt is hidden, the
        // one opened for the visible path otherwise.
        composer.endReplaceGroup();
        return unit;
    }
}
