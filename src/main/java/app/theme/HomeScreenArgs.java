/*
 * Value holder passed to the home screen: six boolean flags, ten callbacks, and a focus requester
 * created per instance. equals, hashCode and toString cover the sixteen constructor values but not
 * the focus requester. Two instances with the same values are therefore equal even though each has
 * its own requester.
 */
package app.theme;

import Preconditions.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.ActionRunner;
import app.ui2.IconSetterLambda;
import app.ui2.IntConsumerLambda;
import app.ui2.NavigationAction;
import app.ui2.OnDemandNavigator;
import app.ui2.SearchNavigationLambda;
import app.ui2.ViewModelInitAction;

public final class HomeScreenArgs {

    /**
     * All fields are final, so these flags and callbacks are fixed once the constructor returns.
     */
    public final boolean liveReady;
    public final boolean vodReady;
    public final boolean seriesReady;
    public final boolean isSyncing;
    public final boolean homeBackgroundPreviewEnabled;
    public final Function0 onEnsureIngestion;
    public final Function0 onOpenSettings;
    /**
     * This and onOpenLiveChannel are the only one-argument callbacks; the rest are Function0.
     */
    public final Function1 onOpenSearchResults;
    public final Function0 onOpenLive;
    public final Function1 onOpenLiveChannel;
    public final Function0 onOpenMulti;
    public final Function0 onOpenVod;
    public final Function0 onOpenSeries;
    public final Function0 onOpenDvr;
    public final boolean isPremiumUser;
    public final Function0 onGetPremium;
    /** Focus of the home screen's top bar; choosing the top bar tab moves focus to it. */
    public final androidx.compose.ui.focus.FocusRequester topBarFocus = new androidx.compose.ui.focus.FocusRequester();

    /**
     * Booleans z to z5 fill the first five flags in order, and z6 fills isPremiumUser. Each action
     * class passed in must implement the Function0 or Function1 type of its field for the
     * assignment to compile. Callbacks are stored as given, and hashCode later calls hashCode on
     * each of them, so none may be null.
     */
    public HomeScreenArgs(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, ViewModelInitAction viewModelInitAction, NavigationAction navigationAction, SearchNavigationLambda searchNavigationLambda, IconSetterLambda iconSetterLambda, IntConsumerLambda intConsumerLambda, OnDemandNavigator onDemandNavigator, OnDemandNavigator onDemandNavigator2, OnDemandNavigator onDemandNavigator3, ActionRunner actionRunner, boolean z6, NavigationAction navigationAction2) {
        this.liveReady = z;
        this.vodReady = z2;
        this.seriesReady = z3;
        this.isSyncing = z4;
        this.homeBackgroundPreviewEnabled = z5;
        this.onEnsureIngestion = viewModelInitAction;
        this.onOpenSettings = navigationAction;
        this.onOpenSearchResults = searchNavigationLambda;
        this.onOpenLive = iconSetterLambda;
        this.onOpenLiveChannel = intConsumerLambda;
        this.onOpenMulti = onDemandNavigator;
        this.onOpenVod = onDemandNavigator2;
        this.onOpenSeries = onDemandNavigator3;
        this.onOpenDvr = actionRunner;
        this.isPremiumUser = z6;
        this.onGetPremium = navigationAction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenArgs)) {
            return false;
        }
        HomeScreenArgs homeScreenArgs = (HomeScreenArgs) obj;
        // Compares every constructor value in declaration order and stops at the first difference.
        // Callbacks go through Intrinsics.areEqual, so they match only when their own equals
        // agrees.
        if (this.liveReady != homeScreenArgs.liveReady || this.vodReady != homeScreenArgs.vodReady || this.seriesReady != homeScreenArgs.seriesReady || this.isSyncing != homeScreenArgs.isSyncing || this.homeBackgroundPreviewEnabled != homeScreenArgs.homeBackgroundPreviewEnabled || !Intrinsics.areEqual(this.onEnsureIngestion, homeScreenArgs.onEnsureIngestion) || !Intrinsics.areEqual(this.onOpenSettings, homeScreenArgs.onOpenSettings) || !Intrinsics.areEqual(this.onOpenSearchResults, homeScreenArgs.onOpenSearchResults) || !Intrinsics.areEqual(this.onOpenLive, homeScreenArgs.onOpenLive) || !Intrinsics.areEqual(this.onOpenLiveChannel, homeScreenArgs.onOpenLiveChannel) || !Intrinsics.areEqual(this.onOpenMulti, homeScreenArgs.onOpenMulti) || !Intrinsics.areEqual(this.onOpenVod, homeScreenArgs.onOpenVod) || !Intrinsics.areEqual(this.onOpenSeries, homeScreenArgs.onOpenSeries) || !Intrinsics.areEqual(this.onOpenDvr, homeScreenArgs.onOpenDvr) || this.isPremiumUser != homeScreenArgs.isPremiumUser || !Intrinsics.areEqual(this.onGetPremium, homeScreenArgs.onGetPremium)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, and each
        // step multiplies by 31 with int overflow wrapping. With liveReady true and vodReady
        // false, the first step gives 1231*31 + 1237 = 39398.
        int result = ((((((this.liveReady ? 1231 : 1237) * 31 + (this.vodReady ? 1231 : 1237)) * 31 + (this.seriesReady ? 1231 : 1237)) * 31 + (this.isSyncing ? 1231 : 1237)) * 31) + (this.homeBackgroundPreviewEnabled ? 1231 : 1237)) * 31;
        // Each callback's hashCode is called directly, so a null callback throws
        // NullPointerException here.
        result = (this.onEnsureIngestion.hashCode() + result) * 31;
        result = (this.onOpenSettings.hashCode() + result) * 31;
        result = (this.onOpenSearchResults.hashCode() + result) * 31;
        result = (this.onOpenLive.hashCode() + result) * 31;
        result = (this.onOpenLiveChannel.hashCode() + result) * 31;
        result = (this.onOpenMulti.hashCode() + result) * 31;
        result = (this.onOpenVod.hashCode() + result) * 31;
        result = (this.onOpenSeries.hashCode() + result) * 31;
        // isPremiumUser is folded in between onOpenDvr and onGetPremium, matching field order, so
        // equal instances hash alike.
        result = ((this.onOpenDvr.hashCode() + result) * 31 + (this.isPremiumUser ? 1231 : 1237)) * 31;
        return this.onGetPremium.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the sixteen constructor values in field order; the focus requester is left out.
        return "HomeScreenArgs(liveReady=" + this.liveReady + ", vodReady=" + this.vodReady + ", seriesReady=" + this.seriesReady + ", isSyncing=" + this.isSyncing + ", homeBackgroundPreviewEnabled=" + this.homeBackgroundPreviewEnabled + ", onEnsureIngestion=" + this.onEnsureIngestion + ", onOpenSettings=" + this.onOpenSettings + ", onOpenSearchResults=" + this.onOpenSearchResults + ", onOpenLive=" + this.onOpenLive + ", onOpenLiveChannel=" + this.onOpenLiveChannel + ", onOpenMulti=" + this.onOpenMulti + ", onOpenVod=" + this.onOpenVod + ", onOpenSeries=" + this.onOpenSeries + ", onOpenDvr=" + this.onOpenDvr + ", isPremiumUser=" + this.isPremiumUser + ", onGetPremium=" + this.onGetPremium + ")";
    }
}
