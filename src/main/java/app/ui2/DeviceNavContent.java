/*
 * Provides the content for three navigation destinations from one four-argument lambda, and mode
 * picks which one. Mode 0 only starts OpenSettingsEffect, keyed on the device's registration flag.
 * Mode 1 and every other mode start a one-time effect and then draw ThemedContent around a
 * SeekTaskUnused body. invoke receives the animated scope, the back-stack entry, the composer and
 * the changed flags, checks the first two for null and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class DeviceNavContent extends lang.LambdaImpl implements kotlin.jvm.functions.Function4 {
    /**
     * Chosen by the constructor: 0 and 1 select their own cases, and any other value takes the
     * default case.
     */
    public final int mode;
    /**
     * The value held here differs by mode: mode 0 reads it as DeviceInfo, and the other modes cast
     * it to ThemeDefinition.
     */
    public final State deviceState;
    public final androidx.navigation.NavHostController navController;

    public DeviceNavContent(State animatedState, androidx.navigation.NavHostController navHostController, int i) {
        super(4);
        this.mode = i;
        this.deviceState = animatedState;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.mode;
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        switch (i) {
            case 0:
                {
                    lang.Intrinsics.requireParameter("$this$composable", animatedScope);
                    lang.Intrinsics.requireParameter("it", navBackStackEntry);
                    State animatedState = this.deviceState;
                    Boolean registered = ((app.billing.DeviceInfo) animatedState.getValue()).isRegistered();
                    // The effect is keyed on isRegistered, so it restarts each time that flag
                    // changes, including changes to or from null.
                    runtime.ComposeUtils.launchedEffect(new OpenSettingsEffect(this.navController, animatedState, null), composer, registered);
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    lang.Intrinsics.requireParameter("$this$composable", animatedScope);
                    lang.Intrinsics.requireParameter("it", navBackStackEntry);
                    kotlin.Unit unit = core.Unit.INSTANCE;
                    // A Unit key never changes, so this effect runs once when the destination
                    // enters composition and is not restarted on recomposition.
                    runtime.ComposeUtils.launchedEffect(new NavEntryEffect(2, null), composer, unit);
                    app.theme.ThemeHost.ThemedContent((app.theme.ThemeDefinition) this.deviceState.getValue(), composables.ComposableLambdas.composableLambda(composer, -341192111, new SeekTaskUnused(this.navController, 1)), composer, 56);
                    return unit;
                }
            default:
                {
                    lang.Intrinsics.requireParameter("$this$composable", animatedScope);
                    lang.Intrinsics.requireParameter("it", navBackStackEntry);
                    kotlin.Unit unit = core.Unit.INSTANCE;
                    // Same pattern as mode 1, but with NavResetEffect and a SeekTaskUnused variant
                    // built with 2.
                    runtime.ComposeUtils.launchedEffect(new NavResetEffect(2, null), composer, unit);
                    app.theme.ThemeHost.ThemedContent((app.theme.ThemeDefinition) this.deviceState.getValue(), composables.ComposableLambdas.composableLambda(composer, -645049646, new SeekTaskUnused(this.navController, 2)), composer, 56);
                    return unit;
                }
        }
    }
}
