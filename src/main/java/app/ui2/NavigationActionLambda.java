/*
 * Bundles many small navigation configuration blocks into one Function1 whose behaviour is picked
 * by caseIndex. Some cases set a NavArgumentBuilder's type and default, some set NavOptionsBuilder
 * options such as single-top launch, some decide whether a PopUpToBuilder pops inclusively, and
 * several only read a long from a Number. Callers use the shared static instances. A navigate case
 * that pops back to a route passes another static instance as that pop's configuration, for
 * example case 9 uses case 8 and case 14 uses case 13. Unmatched indexes fall to a default that
 * returns Boolean.TRUE instead of Unit.
 */
package app.ui2;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import navigation.NavTypes;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import results.ValueHolder;

public final class NavigationActionLambda extends LambdaImpl implements Function1 {
    /**
     * Fixed per instance; any value with no matching case, such as 28 or a negative number,
     * reaches the default branch of invoke.
     */
    public final int caseIndex;
    /**
     * Each shared instance passes 1 as the first constructor argument, matching the one parameter
     * of invoke, and its second argument picks the case it runs.
     */
    public static final NavigationActionLambda navActionDefault = new NavigationActionLambda(1, 0);
    public static final NavigationActionLambda navActionFourth = new NavigationActionLambda(1, 4);
    public static final NavigationActionLambda navActionFifth = new NavigationActionLambda(1, 5);
    public static final NavigationActionLambda navActionSixth = new NavigationActionLambda(1, 6);
    public static final NavigationActionLambda navActionSeventh = new NavigationActionLambda(1, 7);
    /**
     * Case 8: the pop-up-to configuration that case 9 (navActionNinth) passes along.
     */
    public static final NavigationActionLambda providerSetupRoute = new NavigationActionLambda(1, 8);
    public static final NavigationActionLambda navActionNinth = new NavigationActionLambda(1, 9);
    public static final NavigationActionLambda navActionTenth = new NavigationActionLambda(1, 10);
    public static final NavigationActionLambda navActionEleventh = new NavigationActionLambda(1, 11);
    public static final NavigationActionLambda navActionTwelfth = new NavigationActionLambda(1, 12);
    /**
     * Cases 13, 16, 18, 20, 22 and 24 build identical non-inclusive pop configurations, kept as
     * separate instances so each navigate case has its own.
     */
    public static final NavigationActionLambda mainScreenRoute = new NavigationActionLambda(1, 13);
    public static final NavigationActionLambda mainScreenRouteTwo = new NavigationActionLambda(1, 16);
    public static final NavigationActionLambda mainScreenRouteThree = new NavigationActionLambda(1, 18);
    public static final NavigationActionLambda mainScreenRouteFour = new NavigationActionLambda(1, 20);
    public static final NavigationActionLambda mainScreenRouteFive = new NavigationActionLambda(1, 22);
    public static final NavigationActionLambda mainScreenRouteSix = new NavigationActionLambda(1, 24);
    public static final NavigationActionLambda navActionFirst = new NavigationActionLambda(1, 1);
    public static final NavigationActionLambda navActionSecond = new NavigationActionLambda(1, 2);
    public static final NavigationActionLambda navActionThird = new NavigationActionLambda(1, 3);
    public static final NavigationActionLambda navActionFourteenth = new NavigationActionLambda(1, 14);
    public static final NavigationActionLambda navActionFifteenth = new NavigationActionLambda(1, 15);
    public static final NavigationActionLambda navActionSeventeenth = new NavigationActionLambda(1, 17);
    public static final NavigationActionLambda navActionNineteenth = new NavigationActionLambda(1, 19);
    /** The options of an EPG group route, the same as those of the EPG home route. */
    public static final NavigationActionLambda navActionEpg = navActionNineteenth;
    public static final NavigationActionLambda navActionTwentyFirst = new NavigationActionLambda(1, 21);
    public static final NavigationActionLambda navActionTwentyThird = new NavigationActionLambda(1, 23);
    public static final NavigationActionLambda navActionTwentyFifth = new NavigationActionLambda(1, 25);
    public static final NavigationActionLambda navActionTwentySixth = new NavigationActionLambda(1, 26);
    public static final NavigationActionLambda navActionTwentySeventh = new NavigationActionLambda(1, 27);
    /**
     * Case 28 has no matching branch, so this instance runs the default branch and returns
     * Boolean.TRUE.
     */
    public static final NavigationActionLambda navActionTwentyEighth = new NavigationActionLambda(1, 28);

    /**
     * The first argument goes straight to LambdaImpl; the second becomes caseIndex and cannot
     * change afterwards.
     */
    public NavigationActionLambda(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case except the default returns this Unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Case 0 declares an int argument whose default is 0, so a route that supplies no
            // value reads it as 0.
            case 0: {
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navArgument", navArgument);
                NavType type = NavTypes.intType;
                NavArgumentBuilder spec = navArgument;
                spec.setType(type);
                navArgument.setDefaultValue(0);
                return unit;
            }
            // The default is written as 0L so the boxed value is a Long, the same kind as the long
            // type set just above.
            case 1: {
                NavArgumentBuilder navArgument2 = (NavArgumentBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navArgument", navArgument2);
                NavType type2 = NavTypes.longType;
                NavArgumentBuilder spec2 = navArgument2;
                spec2.setType(type2);
                navArgument2.setDefaultValue(0L);
                return unit;
            }
            // Cases 2, 4, 7, 10 and 11 only unbox the argument as a long and drop it, returning
            // Unit; an argument that is not a Number makes the cast throw ClassCastException.
            case 2:
                ((Number) obj).longValue();
                return unit;
            case 3: {
                NavArgumentBuilder navArgument3 = (NavArgumentBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navArgument", navArgument3);
                NavType stringType = NavTypes.stringType;
                NavArgumentBuilder spec3 = navArgument3;
                spec3.setType(stringType);
                navArgument3.setDefaultValue("");
                return unit;
            }
            case 4:
                ((Number) obj).longValue();
                return unit;
            // Case 5 declares a string argument defaulting to "Premium"; case 12 does the same
            // with "multi".
            case 5: {
                NavArgumentBuilder navArgument4 = (NavArgumentBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navArgument", navArgument4);
                NavType stringType2 = NavTypes.stringType;
                NavArgumentBuilder spec4 = navArgument4;
                spec4.setType(stringType2);
                navArgument4.setDefaultValue("Premium");
                return unit;
            }
            // Cases 6, 15, 26 and 27 only set single-top launch, so navigating to a route already
            // on top of the back stack reuses that entry instead of stacking a copy.
            case 6: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate);
                navigate.setLaunchSingleTop(true);
                return unit;
            }
            case 7:
                ((Number) obj).longValue();
                return unit;
            // Inclusive true means the provider_setup_debug entry named by case 9 is popped along
            // with everything above it.
            case 8: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo);
                popUpTo.setInclusive(true);
                return unit;
            }
            // Pops the back stack to provider_setup_debug with case 8's configuration, so that
            // entry goes too, then launches single-top. providerSetupRoute is read when invoke
            // runs, not when this instance is built, so the declaration order of the static fields
            // does not matter here.
            case 9: {
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate2);
                navigate2.popUpTo("provider_setup_debug", providerSetupRoute);
                navigate2.setLaunchSingleTop(true);
                return unit;
            }
            case 10:
                ((Number) obj).longValue();
                return unit;
            case 11:
                ((Number) obj).longValue();
                return unit;
            case 12: {
                NavArgumentBuilder navArgument5 = (NavArgumentBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navArgument", navArgument5);
                NavType stringType3 = NavTypes.stringType;
                NavArgumentBuilder spec5 = navArgument5;
                spec5.setType(stringType3);
                navArgument5.setDefaultValue("multi");
                return unit;
            }
            // Inclusive false keeps the mainScreen entry on the stack and pops only the entries
            // above it.
            case 13: {
                PopUpToBuilder popUpTo2 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo2);
                popUpTo2.setInclusive(false);
                return unit;
            }
            // Pops back to mainScreen with case 13's configuration, then launches single-top;
            // cases 17, 19, 21, 23 and 25 do the same, each with its own non-inclusive instance
            // from case 16, 18, 20, 22 or 24.
            case 14: {
                NavOptionsBuilder navigate3 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate3);
                navigate3.popUpTo("mainScreen", mainScreenRoute);
                navigate3.setLaunchSingleTop(true);
                return unit;
            }
            case 15: {
                NavOptionsBuilder navigate4 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate4);
                navigate4.setLaunchSingleTop(true);
                return unit;
            }
            case 16: {
                PopUpToBuilder popUpTo3 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo3);
                popUpTo3.setInclusive(false);
                return unit;
            }
            case 17: {
                NavOptionsBuilder navigate5 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate5);
                navigate5.popUpTo("mainScreen", mainScreenRouteTwo);
                navigate5.setLaunchSingleTop(true);
                return unit;
            }
            case 18: {
                PopUpToBuilder popUpTo4 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo4);
                popUpTo4.setInclusive(false);
                return unit;
            }
            case 19: {
                NavOptionsBuilder navigate6 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate6);
                navigate6.popUpTo("mainScreen", mainScreenRouteThree);
                navigate6.setLaunchSingleTop(true);
                return unit;
            }
            case 20: {
                PopUpToBuilder popUpTo5 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo5);
                popUpTo5.setInclusive(false);
                return unit;
            }
            case 21: {
                NavOptionsBuilder navigate7 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate7);
                navigate7.popUpTo("mainScreen", mainScreenRouteFour);
                navigate7.setLaunchSingleTop(true);
                return unit;
            }
            case 22: {
                PopUpToBuilder popUpTo6 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo6);
                popUpTo6.setInclusive(false);
                return unit;
            }
            case 23: {
                NavOptionsBuilder navigate8 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate8);
                navigate8.popUpTo("mainScreen", mainScreenRouteFive);
                navigate8.setLaunchSingleTop(true);
                return unit;
            }
            case 24: {
                PopUpToBuilder popUpTo7 = (PopUpToBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$popUpTo", popUpTo7);
                popUpTo7.setInclusive(false);
                return unit;
            }
            case 25: {
                NavOptionsBuilder navigate9 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate9);
                navigate9.popUpTo("mainScreen", mainScreenRouteSix);
                navigate9.setLaunchSingleTop(true);
                return unit;
            }
            case 26: {
                NavOptionsBuilder navigate10 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate10);
                navigate10.setLaunchSingleTop(true);
                return unit;
            }
            case 27: {
                NavOptionsBuilder navigate11 = (NavOptionsBuilder) obj;
                Intrinsics.checkParameterNotNull("$this$navigate", navigate11);
                navigate11.setLaunchSingleTop(true);
                return unit;
            }
            // Reached by caseIndex 28 and any other unmatched index: the argument must be a
            // ValueHolder, its value goes to Intrinsics.checkParameterNotNull, and the method
            // returns Boolean.TRUE, so callers get a Boolean here rather than Unit.
            default:
                Intrinsics.checkParameterNotNull("it", ((ValueHolder) obj).value);
                return Boolean.TRUE;
        }
    }
}
