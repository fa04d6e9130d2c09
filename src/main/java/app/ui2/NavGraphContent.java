/*
 * Declares the destinations of the navigation graph when j is called with a NavGraphBuilder. For
 * each route it builds a content object from values captured at construction and wraps it in R.b_2
 * with a fixed integer key. It then passes the route string, an optional argument list and that
 * wrapper to r.m_2.g. Argument definitions come from NavDestinations and NavigationActionLambda
 * constants. The "mainScreen", "provider_setup" and "on_demand_restore" routes are the targets of
 * NavDestinations' popUpTo calls. The constructor only stores its arguments, and nothing is built
 * until j runs.
 */
package app.ui2;

import android.content.Context;

import java.util.List;

import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.sync.EpgSettingsViewModel;
import app.theme.ThemeDefinition;

/**
 * Builds the app's navigation graph: registers every route with its arguments and content.
 */
public final class NavGraphContent extends E4.l_2 implements D4.c_2 {
    public final BillingViewModel billingViewModel;
    /**
     * Passed only to the on_demand route's PlaybackRouteContent.
     */
    public final J.N0_2 catalogState;
    public final ChannelViewModel channelViewModel;
    public final Context context;
    public final EpgSettingsViewModel epgViewModel;
    /**
     * Like animatedState, playerState, editorState and stateHolder, this reaches only the
     * mainScreen content.
     */
    public final J.N0_2 favoriteState;
    public final J.N0_2 guideState;
    /**
     * isEnabled and isPremium reach only the mainScreen content.
     */
    public final boolean isEnabled;
    public final boolean isPremium;
    /**
     * Passed to the mainScreen, provider_setup and on_demand contents.
     */
    public final boolean isTv;
    public final J.N0_2 editorState;
    public final ThemeDefinition themeDefinition;
    /**
     * Used by the mainScreen and theme_store contents.
     */
    public final J.N0_2 themeState;
    /**
     * Given to the contents of multi_assign, multi_live, on_demand, dvr, series_detail, paywall
     * and subscription.
     */
    public final D4.a_2 onDismiss;
    public final J.N0_2 playerState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Reaches only the on_demand_restore content.
     */
    public final String startRoute;
    /**
     * Shared by the on_demand and series_detail contents.
     */
    public final J.N0_2 recentState;
    /**
     * Shared by the mainScreen, settings, settings/devices, epg and on_demand contents.
     */
    public final J.N0_2 sectionState;
    public final J.N0_2 stateHolder;
    public final androidx.navigation.NavHostController navController;
    public final J.N0_2 animatedState;

    /**
     * Parameters are positional. animatedState2 to animatedState10 land in sectionState,
     * themeState, playerState, editorState, stateHolder, favoriteState, catalogState, recentState
     * and guideState, in that order. All of them share the J.N0_2 type, so two swapped arguments
     * at the call site still compile but wire the wrong state.
     */
    public NavGraphContent(boolean isEnabled, boolean isPremium, ThemeDefinition themeDefinition, J.N0_2 animatedState, androidx.navigation.NavHostController navHostController, ChannelViewModel channelViewModel, J.N0_2 animatedState2, J.N0_2 animatedState3, J.N0_2 animatedState4, J.N0_2 animatedState5, J.N0_2 animatedState6, J.N0_2 animatedState7, kotlinx.coroutines.CoroutineScope coroutineScope, boolean isTv, BillingViewModel billingViewModel, D4.a_2 onDismiss, String startRoute, J.N0_2 animatedState8, J.N0_2 animatedState9, J.N0_2 animatedState10, Context context, EpgSettingsViewModel epgSettingsViewModel) {
        // Passes 1 to the superclass, the same first argument NavDestinations' constants use.
        super(1);
        this.isEnabled = isEnabled;
        this.isPremium = isPremium;
        this.themeDefinition = themeDefinition;
        this.animatedState = animatedState;
        this.navController = navHostController;
        this.channelViewModel = channelViewModel;
        this.sectionState = animatedState2;
        this.themeState = animatedState3;
        this.playerState = animatedState4;
        this.editorState = animatedState5;
        this.stateHolder = animatedState6;
        this.favoriteState = animatedState7;
        this.scope = coroutineScope;
        this.isTv = isTv;
        this.billingViewModel = billingViewModel;
        this.onDismiss = onDismiss;
        this.startRoute = startRoute;
        this.catalogState = animatedState8;
        this.recentState = animatedState9;
        this.guideState = animatedState10;
        this.context = context;
        this.epgViewModel = epgSettingsViewModel;
    }

    @Override
    public final Object j(Object obj) {
        androidx.navigation.NavGraphBuilder NavHost = (androidx.navigation.NavGraphBuilder) obj;
        E4.k_2.f("$this$NavHost", NavHost);
        // This route string must stay equal to the "mainScreen" target in NavDestinations' popUpTo
        // calls.
        final String mainRoute = "mainScreen";
        boolean enabled = this.isEnabled;
        boolean premium = this.isPremium;
        ThemeDefinition themeDefinition = this.themeDefinition;
        J.N0_2 animatedState = this.animatedState;
        androidx.navigation.NavHostController navHostController = this.navController;
        ChannelViewModel channelViewModel = this.channelViewModel;
        J.N0_2 animatedState2 = this.sectionState;
        J.N0_2 animatedState3 = this.themeState;
        J.N0_2 animatedState4 = this.playerState;
        J.N0_2 animatedState5 = this.editorState;
        J.N0_2 animatedState6 = this.stateHolder;
        J.N0_2 animatedState7 = this.favoriteState;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        boolean tv = this.isTv;
        BillingViewModel billingViewModel = this.billingViewModel;
        // Fifteen positional values, several of the same type, so their order must match
        // ReminderScreenContent's constructor.
        final Object mainContent = new ReminderScreenContent(enabled, premium, themeDefinition, animatedState, navHostController, channelViewModel, animatedState2, animatedState3, animatedState4, animatedState5, animatedState6, animatedState7, coroutineScope, tv, billingViewModel);
        // Each call here with a null argument list passes 126 as the last value, and each call
        // with a list passes 124.
        r.m_2.g(NavHost, mainRoute, null, new R.b_2(-833485662, true, mainContent), 126);
        final androidx.navigation.NavHostController navHostController2 = this.navController;
        final boolean tv2 = this.isTv;
        final ChannelViewModel channelViewModel2 = this.channelViewModel;
        final Object providerSetupContent = new ComposableRouteContent(navHostController2, tv2, channelViewModel2);
        r.m_2.g(NavHost, "provider_setup", null, new R.b_2(-807445031, true, providerSetupContent), 126);
        // RouteContentLambda is built with a different int for each route that uses it: 2 here, 3
        // for epg, 0 for on_demand_restore and 1 for search. The other values passed vary with it.
        final Object providerSetupDebugContent = new RouteContentLambda(channelViewModel2, 2, navHostController2);
        r.m_2.g(NavHost, "provider_setup_debug", null, new R.b_2(-1111302566, true, providerSetupDebugContent), 126);
        final J.N0_2 animatedState8 = this.sectionState;
        // DeviceNavContent takes 1 here, 2 for settings/devices and 0 for theme_store. Only
        // theme_store receives themeState instead of sectionState.
        final Object settingsContent = new DeviceNavContent(animatedState8, navHostController2, 1);
        r.m_2.g(NavHost, "settings", null, new R.b_2(-1415160101, true, settingsContent), 126);
        final Object devicesContent = new DeviceNavContent(animatedState8, navHostController2, 2);
        r.m_2.g(NavHost, "settings/devices", null, new R.b_2(-1719017636, true, devicesContent), 126);
        // The argument name must equal the {groupTitle} placeholder in the route string below.
        final List groupTitleArgs = r.m_2.o(androidx.navigation.NamedNavArgumentKt.navArgument("groupTitle", new ConfigureNode(0, "")));
        Object epgContent = new RouteContentLambda(animatedState8, 3, channelViewModel2, navHostController2);
        r.m_2.g(NavHost, "epg/{groupTitle}", groupTitleArgs, new R.b_2(-2022875171, true, epgContent), 124);
        final List modeArgs = r.m_2.o(androidx.navigation.NamedNavArgumentKt.navArgument("mode", NavigationActionLambda.navActionTwelfth));
        final androidx.navigation.NavHostController navHostController3 = this.navController;
        final ChannelViewModel channelViewModel3 = this.channelViewModel;
        final BillingViewModel billingViewModel2 = this.billingViewModel;
        // navHostController3 and channelViewModel3 reread the same final fields as
        // navHostController2 and channelViewModel2, so both ListContent routes share one
        // controller and one view model. The two routes differ only in the last argument, 1 for
        // multi_assign and 0 for multi_live.
        Object multiAssignContent = new ListContent(billingViewModel2, this.onDismiss, this.themeDefinition, navHostController3, channelViewModel3, 1);
        r.m_2.g(NavHost, "multi_assign?mode={mode}", modeArgs, new R.b_2(1968234590, true, multiAssignContent), 124);
        ListContent listContent = new ListContent(billingViewModel2, this.onDismiss, this.themeDefinition, navHostController2, channelViewModel2, 0);
        r.m_2.g(NavHost, "multi_live", null, new R.b_2(1664377055, true, listContent), 126);
        final ThemeDefinition themeDefinition2 = this.themeDefinition;
        Object programContent = new ScreenContentLambda2(0, themeDefinition2);
        r.m_2.g(NavHost, "program_screen", null, new R.b_2(1360519520, true, programContent), 126);
        final String startRoute = this.startRoute;
        Object restoreContent = new RouteContentLambda(startRoute, 0, navHostController2);
        r.m_2.g(NavHost, "on_demand_restore", null, new R.b_2(1056661985, true, restoreContent), 126);
        // Names must match the placeholders in the on_demand route string. For example,
        // "on_demand/vod?autoplayId=5" yields contentType "vod" and autoplayId 5, with selectId
        // and episodeId at 0 and resumeMs at 0L.
        List onDemandArgs = r4.n_2.y(new androidx.navigation.NamedNavArgument[]{androidx.navigation.NamedNavArgumentKt.navArgument("contentType", (kotlin.jvm.functions.Function1) NavDestinations.CONTENT_TYPE_ARG), androidx.navigation.NamedNavArgumentKt.navArgument("autoplayId", (kotlin.jvm.functions.Function1) NavDestinations.AUTOPLAY_ID_ARG), androidx.navigation.NamedNavArgumentKt.navArgument("selectId", (kotlin.jvm.functions.Function1) NavDestinations.SELECT_ID_ARG), androidx.navigation.NamedNavArgumentKt.navArgument("episodeId", (kotlin.jvm.functions.Function1) NavDestinations.EPISODE_ID_ARG), androidx.navigation.NamedNavArgumentKt.navArgument("resumeMs", (kotlin.jvm.functions.Function1) NavDestinations.RESUME_MS_ARG)});
        final Context context = this.context;
        final EpgSettingsViewModel epgSettingsViewModel = this.epgViewModel;
        final BillingViewModel billingViewModel3 = this.billingViewModel;
        final D4.a_2 onDismiss = this.onDismiss;
        final androidx.navigation.NavHostController navHostController4 = this.navController;
        final J.N0_2 animatedState9 = this.catalogState;
        final J.N0_2 sectionState = this.sectionState;
        final J.N0_2 animatedState10 = this.recentState;
        final J.N0_2 animatedState11 = this.guideState;
        final boolean tv3 = this.isTv;
        Object onDemandContent = new PlaybackRouteContent(billingViewModel3, onDismiss, navHostController4, animatedState9, sectionState, animatedState10, animatedState11, tv3, context, epgSettingsViewModel);
        r.m_2.g(NavHost, "on_demand/{contentType}?autoplayId={autoplayId}&selectId={selectId}&episodeId={episodeId}&resumeMs={resumeMs}", onDemandArgs, new R.b_2(-1635699665, true, onDemandContent), 124);
        // DvrRouteContent takes billingViewModel, onDismiss, themeDefinition and the controller
        // here, while paywall passes themeDefinition first. The two constructor shapes must not be
        // confused.
        final Object dvrContent = new DvrRouteContent(this.billingViewModel, this.onDismiss, this.themeDefinition, navHostController2);
        r.m_2.g(NavHost, "dvr", null, new R.b_2(-1939557200, true, dvrContent), 126);
        // seriesId is an Int defaulting to 0 via SERIES_ID_ARG. episodeId here uses
        // NavigationActionLambda.navActionDefault, not the on_demand route's EPISODE_ID_ARG.
        final List seriesArgs = r4.n_2.y(new androidx.navigation.NamedNavArgument[]{androidx.navigation.NamedNavArgumentKt.navArgument("seriesId", (kotlin.jvm.functions.Function1) NavDestinations.SERIES_ID_ARG), androidx.navigation.NamedNavArgumentKt.navArgument("episodeId", NavigationActionLambda.navActionDefault), androidx.navigation.NamedNavArgumentKt.navArgument("positionMs", NavigationActionLambda.navActionFirst)});
        BillingViewModel billingViewModel4 = this.billingViewModel;
        Object seriesDetailContent = new SeriesDetailContent(billingViewModel4, this.onDismiss, navHostController2, this.recentState, 0);
        r.m_2.g(NavHost, "series_detail/{seriesId}?episodeId={episodeId}&positionMs={positionMs}", seriesArgs, new R.b_2(2051552561, true, seriesDetailContent), 124);
        List queryArgs = r.m_2.o(androidx.navigation.NamedNavArgumentKt.navArgument("query", NavigationActionLambda.navActionThird));
        ThemeDefinition themeDefinition3 = this.themeDefinition;
        Object searchContent = new RouteContentLambda(themeDefinition3, 1, navHostController2);
        r.m_2.g(NavHost, "search?query={query}", queryArgs, new R.b_2(1747695026, true, searchContent), 124);
        final List featureArgs = r.m_2.o(androidx.navigation.NamedNavArgumentKt.navArgument("feature", NavigationActionLambda.navActionFifth));
        Object paywallContent = new DvrRouteContent(themeDefinition3, billingViewModel4, this.onDismiss, navHostController2);
        r.m_2.g(NavHost, "paywall?feature={feature}", featureArgs, new R.b_2(1443837491, true, paywallContent), 124);
        final Object themeStoreContent = new DeviceNavContent(this.themeState, navHostController2, 0);
        r.m_2.g(NavHost, "theme_store", null, new R.b_2(1139979956, true, themeStoreContent), 126);
        // The only content built inline, and it receives just billingViewModel and onDismiss.
        r.m_2.g(NavHost, "subscription", null, new R.b_2(836122451, true, new app.phone.checkout.SubscriptionRouteContent(billingViewModel4, this.onDismiss)), 126);
        // Returns the same q4.m_2.a value that each NavDestinations case returns.
        return q4.m_2.a;
    }
}
