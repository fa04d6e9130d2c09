/*
 * Holds thirty shared callbacks, and routeId picks what j does with its single argument. Most of
 * them receive a NavOptionsBuilder, set launchSingleTop and sometimes pop back to a named route.
 * Others set inclusive on a PopUpToBuilder, give a NavArgumentBuilder a type and a default, or
 * only read a Number as a long. The popUpTo cases take their inner options from other constants in
 * this class, and NavGraphContent declares route arguments with the argument constants. Each case
 * returns q4.m_2.a.
 */
package app.ui2;

import app.live.ContentType;

/**
 * Navigation option and argument lambdas; {@code routeId} selects the behaviour.
 */
public final class NavDestinations extends E4.l_2 implements D4.c_2 {

    /**
     * routeId 0. premiumPaywallRoute refers to this same instance.
     */
    public static final NavDestinations SINGLE_TOP = new NavDestinations(1, 0);

    /**
     * routeId 1, also reachable as premiumPaywallRouteTwo.
     */
    public static final NavDestinations SINGLE_TOP_2 = new NavDestinations(1, 1);

    public static final NavDestinations SINGLE_TOP_3 = new NavDestinations(1, 2);

    public static final NavDestinations SINGLE_TOP_4 = new NavDestinations(1, 3);

    /**
     * routeId 4 only unboxes its argument as a long and discards it. A non-Number throws
     * ClassCastException.
     */
    public static final NavDestinations NO_OP_LONG = new NavDestinations(1, 4);

    public static final NavDestinations NO_OP_LONG_2 = new NavDestinations(1, 5);

    public static final NavDestinations SINGLE_TOP_5 = new NavDestinations(1, 6);

    public static final NavDestinations SINGLE_TOP_6 = new NavDestinations(1, 7);

    /**
     * routeId 8, the inner popUpTo options used by SINGLE_TOP_POP_TO_MAIN, so that route leaves
     * "mainScreen" on the stack.
     */
    public static final NavDestinations POP_UP_TO_EXCLUSIVE = new NavDestinations(1, 8);

    /**
     * routeId 9, exposed as mainScreenRoute. It pops back to "mainScreen" through
     * POP_UP_TO_EXCLUSIVE and then sets launchSingleTop.
     */
    public static final NavDestinations SINGLE_TOP_POP_TO_MAIN = new NavDestinations(1, 9);

    public static final NavDestinations SINGLE_TOP_7 = new NavDestinations(1, 10);

    public static final NavDestinations POP_UP_TO_INCLUSIVE = new NavDestinations(1, 11);

    /**
     * routeId 12 pops "mainScreen" through POP_UP_TO_INCLUSIVE, so mainScreen itself leaves the
     * stack. routeIds 9 and 14 keep it.
     */
    public static final NavDestinations SINGLE_TOP_CLEAR_MAIN = new NavDestinations(1, 12);

    public static final NavDestinations POP_UP_TO_EXCLUSIVE_2 = new NavDestinations(1, 13);

    /**
     * routeId 14 pops exactly as routeId 9 does, but through its own inner constant
     * POP_UP_TO_EXCLUSIVE_2.
     */
    public static final NavDestinations SINGLE_TOP_POP_TO_MAIN_2 = new NavDestinations(1, 14);

    public static final NavDestinations NO_OP_LONG_3 = new NavDestinations(1, 15);

    public static final NavDestinations SINGLE_TOP_8 = new NavDestinations(1, 16);

    public static final NavDestinations SINGLE_TOP_9 = new NavDestinations(1, 17);

    public static final NavDestinations POP_UP_TO_INCLUSIVE_2 = new NavDestinations(1, 18);

    /**
     * routeId 19, also reachable as INSTANCE. Its inner options come from POP_UP_TO_INCLUSIVE_2.
     */
    public static final NavDestinations SINGLE_TOP_CLEAR_RESTORE = new NavDestinations(1, 19);

    /**
     * routeIds 20 to 24 and 29 configure argument builders. NavGraphContent uses 20 to 24 for the
     * on_demand route's contentType, autoplayId, selectId, episodeId and resumeMs, and 29 for
     * series_detail's seriesId.
     */
    public static final NavDestinations CONTENT_TYPE_ARG = new NavDestinations(1, 20);

    public static final NavDestinations AUTOPLAY_ID_ARG = new NavDestinations(1, 21);

    public static final NavDestinations SELECT_ID_ARG = new NavDestinations(1, 22);

    public static final NavDestinations EPISODE_ID_ARG = new NavDestinations(1, 23);

    public static final NavDestinations RESUME_MS_ARG = new NavDestinations(1, 24);

    public static final NavDestinations NO_OP_LONG_4 = new NavDestinations(1, 25);

    public static final NavDestinations NO_OP_LONG_5 = new NavDestinations(1, 26);

    public static final NavDestinations POP_UP_TO_INCLUSIVE_3 = new NavDestinations(1, 27);

    /**
     * routeId 28, also reachable as providerSetupRouteTwo. It pops "provider_setup" inclusive
     * through POP_UP_TO_INCLUSIVE_3.
     */
    public static final NavDestinations SINGLE_TOP_CLEAR_PROVIDER_SETUP = new NavDestinations(1, 28);

    public static final NavDestinations SERIES_ID_ARG = new NavDestinations(1, 29);

    /*
     * The constants under the names the navigate calls use. Typed as the raw Function1 that
     * navigate takes; providerSetupRouteTwo is held in a NavDestinations local by its caller.
     */
    public static final kotlin.jvm.functions.Function1 premiumPaywallRoute = SINGLE_TOP;

    public static final kotlin.jvm.functions.Function1 premiumPaywallRouteTwo = SINGLE_TOP_2;

    /** Pops back to "mainScreen", keeping it, as the other navigations to mainScreen do. */
    public static final kotlin.jvm.functions.Function1 mainScreenRoute = SINGLE_TOP_POP_TO_MAIN;

    public static final NavDestinations providerSetupRouteTwo = SINGLE_TOP_CLEAR_PROVIDER_SETUP;

    /** The restore route's options: "on_demand_restore" is popped, inclusive. */
    public static final kotlin.jvm.functions.Function1 INSTANCE = SINGLE_TOP_CLEAR_RESTORE;

    /**
     * Chooses the branch in j. Any value not listed in the switch, including 29, takes the default
     * branch, which declares an Int argument with default 0.
     */
    public final int routeId;

    /**
     * Each constant in this class passes 1 as the first argument, and that value goes to the
     * superclass unchanged.
     */
    public NavDestinations(int i, int i6) {
        super(i);
        this.routeId = i6;
    }

    @Override
    public final Object j(Object obj) {
        // Shared by routeIds 21, 22 and 23 and the default branch, which all declare an Int
        // argument defaulting to 0.
        androidx.navigation.NavType intType = androidx.navigation.NavType.IntType;
        switch (this.routeId) {
            // Cases 0 to 3, 6, 7, 10, 16 and 17 have identical bodies. A null or wrongly typed
            // argument throws on the cast or the check before launchSingleTop is set.
            case 0:
                androidx.navigation.NavOptionsBuilder navigate = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate);
                navigate.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 1:
                androidx.navigation.NavOptionsBuilder navigate2 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate2);
                navigate2.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 2:
                androidx.navigation.NavOptionsBuilder navigate3 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate3);
                navigate3.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 3:
                androidx.navigation.NavOptionsBuilder navigate4 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate4);
                navigate4.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 4:
                ((Number) obj).longValue();
                return q4.m_2.a;
            case 5:
                ((Number) obj).longValue();
                return q4.m_2.a;
            case 6:
                androidx.navigation.NavOptionsBuilder navigate5 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate5);
                navigate5.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 7:
                androidx.navigation.NavOptionsBuilder navigate6 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate6);
                navigate6.setLaunchSingleTop(true);
                return q4.m_2.a;
            // Cases 8 and 13 set inclusive to false, and cases 11, 18 and 27 set it to true. Cases 9, 12,
            // 14, 19 and 28 pass these constants to popUpTo, so renumbering one of them changes those
            // routes too.
            case 8:
                androidx.navigation.PopUpToBuilder popUpTo = (androidx.navigation.PopUpToBuilder) obj;
                E4.k_2.f("$this$popUpTo", popUpTo);
                popUpTo.setInclusive(false);
                return q4.m_2.a;
            case 9:
                androidx.navigation.NavOptionsBuilder navigate7 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate7);
                // "mainScreen" must match the route NavGraphContent registers. With the back stack
                // mainScreen, settings, settings/devices, this pops settings and settings/devices,
                // keeps mainScreen, and puts the new destination above it.
                navigate7.popUpTo("mainScreen", (kotlin.jvm.functions.Function1) POP_UP_TO_EXCLUSIVE);
                navigate7.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 10:
                androidx.navigation.NavOptionsBuilder navigate8 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate8);
                navigate8.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 11:
                androidx.navigation.PopUpToBuilder popUpTo2 = (androidx.navigation.PopUpToBuilder) obj;
                E4.k_2.f("$this$popUpTo", popUpTo2);
                popUpTo2.setInclusive(true);
                return q4.m_2.a;
            case 12:
                androidx.navigation.NavOptionsBuilder navigate9 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate9);
                // With inclusive true, the same back stack mainScreen, settings also loses
                // mainScreen before the new destination is added.
                navigate9.popUpTo("mainScreen", (kotlin.jvm.functions.Function1) POP_UP_TO_INCLUSIVE);
                navigate9.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 13:
                androidx.navigation.PopUpToBuilder popUpTo3 = (androidx.navigation.PopUpToBuilder) obj;
                E4.k_2.f("$this$popUpTo", popUpTo3);
                popUpTo3.setInclusive(false);
                return q4.m_2.a;
            case 14:
                androidx.navigation.NavOptionsBuilder navigate10 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate10);
                navigate10.popUpTo("mainScreen", (kotlin.jvm.functions.Function1) POP_UP_TO_EXCLUSIVE_2);
                navigate10.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 15:
                ((Number) obj).longValue();
                return q4.m_2.a;
            case 16:
                androidx.navigation.NavOptionsBuilder navigate11 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate11);
                navigate11.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 17:
                androidx.navigation.NavOptionsBuilder navigate12 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate12);
                navigate12.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 18:
                androidx.navigation.PopUpToBuilder popUpTo4 = (androidx.navigation.PopUpToBuilder) obj;
                E4.k_2.f("$this$popUpTo", popUpTo4);
                popUpTo4.setInclusive(true);
                return q4.m_2.a;
            case 19:
                androidx.navigation.NavOptionsBuilder navigate13 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate13);
                // Pops through "on_demand_restore" inclusive, so the restore screen does not stay
                // beneath the new destination.
                navigate13.popUpTo("on_demand_restore", (kotlin.jvm.functions.Function1) POP_UP_TO_INCLUSIVE_2);
                navigate13.setLaunchSingleTop(true);
                return q4.m_2.a;
            case 20:
                androidx.navigation.NavArgumentBuilder argument = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument);
                // The default "vod" is a String literal, which matches the StringType set here.
                argument.setType(androidx.navigation.NavType.StringType);
                ContentType vod = ContentType.VOD;
                argument.setDefaultValue("vod");
                return q4.m_2.a;
            case 21:
                androidx.navigation.NavArgumentBuilder argument2 = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument2);
                argument2.setType(intType);
                // The default is the Int 0, matching IntType. A navigation that leaves out
                // autoplayId reads 0.
                argument2.setDefaultValue(0);
                return q4.m_2.a;
            case 22:
                androidx.navigation.NavArgumentBuilder argument3 = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument3);
                argument3.setType(intType);
                argument3.setDefaultValue(0);
                return q4.m_2.a;
            case 23:
                androidx.navigation.NavArgumentBuilder argument4 = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument4);
                argument4.setType(intType);
                argument4.setDefaultValue(0);
                return q4.m_2.a;
            case 24:
                androidx.navigation.NavArgumentBuilder argument5 = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument5);
                argument5.setType(androidx.navigation.NavType.LongType);
                // The default is written as 0L so that it is a Long matching LongType, where the
                // Int arguments use 0. A route without resumeMs reads 0.
                argument5.setDefaultValue(0L);
                return q4.m_2.a;
            case 25:
                ((Number) obj).longValue();
                return q4.m_2.a;
            case 26:
                ((Number) obj).longValue();
                return q4.m_2.a;
            case 27:
                androidx.navigation.PopUpToBuilder popUpTo5 = (androidx.navigation.PopUpToBuilder) obj;
                E4.k_2.f("$this$popUpTo", popUpTo5);
                popUpTo5.setInclusive(true);
                return q4.m_2.a;
            case 28:
                androidx.navigation.NavOptionsBuilder navigate14 = (androidx.navigation.NavOptionsBuilder) obj;
                E4.k_2.f("$this$navigate", navigate14);
                // Must equal the "provider_setup" route string that NavGraphContent registers, or
                // the pop has no matching destination.
                navigate14.popUpTo("provider_setup", (kotlin.jvm.functions.Function1) POP_UP_TO_INCLUSIVE_3);
                navigate14.setLaunchSingleTop(true);
                return q4.m_2.a;
            // Reached by SERIES_ID_ARG (routeId 29) and by any routeId not listed above.
            default:
                androidx.navigation.NavArgumentBuilder argument6 = (androidx.navigation.NavArgumentBuilder) obj;
                E4.k_2.f("$this$navArgument", argument6);
                argument6.setType(intType);
                argument6.setDefaultValue(0);
                return q4.m_2.a;
        }
    }
}
