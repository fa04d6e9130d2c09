/*
 * Composable body for the main screen that chooses between a theme's own home content and the
 * shared navigation screen, and feeds both with the same live values and callbacks. On each pass
 * it reads the playing, visible, locked and pin flags and device support from their states. It
 * then builds fresh action objects over the captured channel model, controller, scope, hint flag
 * and billing model. Themes whose assets carry content receive all of this packed into
 * HomeScreenArgs; every other theme goes to AppUtilsKt.appNavigationContent. The content test is
 * the same one SessionFlagSync hands to RemoteUiState.isFirstRun.
 */
package app.ui2;

import app.billing.DeviceInfo;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.theme.HomeScreenArgs;
import app.theme.ThemeDefinition;
import app.util.AppUtilsKt;

public final class MainScreenContent extends E4.l_2 implements D4.e_2 {
    public final ThemeDefinition $state;
    public final boolean $compact;
    public final androidx.compose.runtime.State $deviceFlow;
    public final androidx.compose.runtime.State $playingFlow;
    public final androidx.compose.runtime.State $visibleFlow;
    public final androidx.compose.runtime.State $lockedFlow;
    public final androidx.compose.runtime.State $pinFlow;
    public final ChannelViewModel $handler;
    public final androidx.navigation.NavHostController $controller;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final boolean $showHint;
    public final BillingViewModel $billing;

    public MainScreenContent(ThemeDefinition themeDefinition, boolean z3, androidx.compose.runtime.State state, androidx.compose.runtime.State state2, androidx.compose.runtime.State state3, androidx.compose.runtime.State state4, androidx.compose.runtime.State state5, ChannelViewModel channelViewModel, androidx.navigation.NavHostController navHostController, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z4, BillingViewModel billingViewModel) {
        super(2);
        this.$state = themeDefinition;
        this.$compact = z3;
        this.$deviceFlow = state;
        this.$playingFlow = state2;
        this.$visibleFlow = state3;
        this.$lockedFlow = state4;
        this.$pinFlow = state5;
        this.$handler = channelViewModel;
        this.$controller = navHostController;
        this.$scope = coroutineScope;
        this.$showHint = z4;
        this.$billing = billingViewModel;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the change bits allow it and the composer is skipping, the earlier output is kept
        // and nothing below runs, so no state is read and no action is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // All four strings are resolved on every pass, but the first one is used only by the
            // multiscreen navigator in the themed branch.
            String stringResource = r3.g_2.o(2131689947, composer);
            String stringResource2 = r3.g_2.o(2131690095, composer);
            String stringResource3 = r3.g_2.o(2131690112, composer);
            String stringResource4 = r3.g_2.o(2131689676, composer);
            // Themes with their own home content render it; the rest use the default navigation screen
            D4.f_2 content = this.$state.assets.content;
            if (content != null) {
                // The two branches open groups with different keys. A theme that gains or loses
                // content therefore gets a replaced group rather than reused slots.
                composer.startReplaceableGroup(-952841969);
                boolean isSupported = ((DeviceInfo) this.$deviceFlow.getValue()).isSupported();
                boolean zBooleanValue = ((Boolean) this.$playingFlow.getValue()).booleanValue();
                boolean zBooleanValue2 = ((Boolean) this.$visibleFlow.getValue()).booleanValue();
                boolean zBooleanValue3 = ((Boolean) this.$lockedFlow.getValue()).booleanValue();
                boolean zBooleanValue4 = ((Boolean) this.$pinFlow.getValue()).booleanValue();
                ViewModelInitAction viewModelInitAction = new ViewModelInitAction(this.$handler, 1);
                NavigationAction navigationAction = new NavigationAction(this.$controller, 3);
                SearchNavigationLambda searchNavigationLambda = new SearchNavigationLambda(this.$controller, 1);
                IconSetterLambda iconSetterLambda = new IconSetterLambda(this.$scope, this.$showHint, this.$handler, this.$controller, 1);
                IntConsumerLambda intConsumerLambda = new IntConsumerLambda(this.$scope, this.$showHint, this.$handler, this.$controller, 1);
                // Variants 2, 3 and 4 route to multiscreen, VOD and series through
                // navigateOrPaywall, each with its own string. The shared screen below gets only
                // VOD and series, as variants 0 and 1, and receives no multiscreen navigator.
                OnDemandNavigator onDemandNavigator = new OnDemandNavigator(stringResource, this.$billing, this.$controller, 2);
                OnDemandNavigator onDemandNavigator2 = new OnDemandNavigator(stringResource2, this.$billing, this.$controller, 3);
                OnDemandNavigator onDemandNavigator3 = new OnDemandNavigator(stringResource3, this.$billing, this.$controller, 4);
                // Variant 1 here and variant 0 in the other branch make the same
                // navigateToDvrOrPaywall call.
                ActionRunner actionRunner = new ActionRunner(stringResource4, this.$billing, this.$controller, this.$handler, 1);
                NavigationAction navigationAction2 = new NavigationAction(this.$controller, 0);
                // HomeScreenArgs takes the compact flag right after the four booleans and device
                // support near the end. appNavigationContent puts device support before compact,
                // so keep the two argument orders apart when editing.
                HomeScreenArgs homeScreenArgs = new HomeScreenArgs(zBooleanValue, zBooleanValue2, zBooleanValue3, zBooleanValue4, this.$compact, viewModelInitAction, navigationAction, searchNavigationLambda, iconSetterLambda, intConsumerLambda, onDemandNavigator, onDemandNavigator2, onDemandNavigator3, actionRunner, isSupported, navigationAction2);
                content.Z(homeScreenArgs, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-952839347);
                boolean zBooleanValue5 = ((Boolean) this.$playingFlow.getValue()).booleanValue();
                boolean zBooleanValue6 = ((Boolean) this.$visibleFlow.getValue()).booleanValue();
                boolean zBooleanValue7 = ((Boolean) this.$lockedFlow.getValue()).booleanValue();
                boolean zBooleanValue8 = ((Boolean) this.$pinFlow.getValue()).booleanValue();
                boolean isSupported2 = ((DeviceInfo) this.$deviceFlow.getValue()).isSupported();
                // This branch uses different variants for the same action classes:
                // ViewModelInitAction, SearchNavigationLambda, IconSetterLambda and
                // IntConsumerLambda get 0 instead of 1, and NavigationAction gets 1 and 2 instead
                // of 3 and 0.
                ViewModelInitAction viewModelInitAction2 = new ViewModelInitAction(this.$handler, 0);
                NavigationAction navigationAction3 = new NavigationAction(this.$controller, 1);
                SearchNavigationLambda searchNavigationLambda2 = new SearchNavigationLambda(this.$controller, 0);
                IconSetterLambda iconSetterLambda2 = new IconSetterLambda(this.$scope, this.$showHint, this.$handler, this.$controller, 0);
                IntConsumerLambda intConsumerLambda2 = new IntConsumerLambda(this.$scope, this.$showHint, this.$handler, this.$controller, 0);
                OnDemandNavigator onDemandNavigator4 = new OnDemandNavigator(stringResource2, this.$billing, this.$controller, 0);
                OnDemandNavigator onDemandNavigator5 = new OnDemandNavigator(stringResource3, this.$billing, this.$controller, 1);
                ActionRunner actionRunner2 = new ActionRunner(stringResource4, this.$billing, this.$controller, this.$handler, 0);
                NavigationAction navigationAction4 = new NavigationAction(this.$controller, 2);
                AppUtilsKt.appNavigationContent(zBooleanValue5, zBooleanValue6, zBooleanValue7, zBooleanValue8, isSupported2, this.$compact, viewModelInitAction2, navigationAction3, searchNavigationLambda2, iconSetterLambda2, intConsumerLambda2, onDemandNavigator4, onDemandNavigator5, actionRunner2, navigationAction4, composer, 0, 0);
                composer.endReplaceableGroup();
            }
        }
        return q4.m_2.a;
    }
}
