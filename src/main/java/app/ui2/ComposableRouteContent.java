/*
 * Runs as the body of a navigation route and shows the provider setup screen for it. The
 * navigation host calls invoke with an animated-content scope, the back-stack entry, the composer
 * and a change mask. invoke starts an effect, then calls the setup screen with the stored view
 * model, a bar flag derived from showBars, and a navigation action bound to the stored controller.
 */
package app.ui2;

import android.support.v4.media.session.UiHelpers;

import app.sync.ChannelViewModel;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import lang.Intrinsics;
import lang.LambdaImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableRouteContent extends LambdaImpl implements Function4 {
    public final NavHostController navController;
    public final boolean showBars;
    public final ChannelViewModel viewModel;

    public ComposableRouteContent(NavHostController navController, boolean showBars, ChannelViewModel viewModel) {
        super(4);
        this.navController = navController;
        this.showBars = showBars;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object this_composable, Object it, Object composerArg, Object changed) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) this_composable;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter("$this$composable", animatedScope);
        Intrinsics.checkNotNullParameter("it", navBackStackEntry);
        Unit unit = Unit.INSTANCE;
        // The effect is keyed on Unit, a value that never changes, so every recomposition passes
        // the same key.
        ComposeUtils.composeEffect(new SetupSectionLoader(2, null), composer, unit);
        // The setup screen takes a hide flag, so showBars is inverted: showBars true gives
        // hideBars false.
        boolean hideBars = !showBars;
        NavigationAction navigationAction = new NavigationAction(navController, 10);
        // navigationAction wraps the stored controller with code 10 and is passed as the screen's
        // navigation callback.
        UiHelpers.ProviderSetupScreen(viewModel, hideBars, false, null, navigationAction, composer, 8, 0);
        return unit;
    }
}
