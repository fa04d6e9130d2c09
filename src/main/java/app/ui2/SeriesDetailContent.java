/*
 * A composable destination body. Its four arguments are the animated scope, the back stack entry,
 * the composer and the changed mask. It checks that the first two are not null. It then hands the
 * entry to SeriesDetailRoute together with the navigator, the billing view model and the dismiss
 * callback.
 */
package app.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.sync.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import lang.Intrinsics;
import lang.LambdaImpl;

/**
 * Content of the series_detail route (kind 0): the series screen behind the series entitlement
 * (SeriesDetailRoute).
 */
public final class SeriesDetailContent extends LambdaImpl implements Function4 {
    public final BillingViewModel billingViewModel;
    /**
     * Passed on as SeriesDetailRoute's onBack, which the paywall calls.
     */
    public final D4.a_2 onDismiss;
    public final NavHostController navController;
    public final J.N0_2 themeState;
    public final int kind;

    public SeriesDetailContent(BillingViewModel billingViewModel, D4.a_2 onDismiss, NavHostController navController, J.N0_2 themeState, int kind) {
        // Arity 4 matches the four arguments of Function4's invoke.
        super(4);
        this.billingViewModel = billingViewModel;
        this.onDismiss = onDismiss;
        this.navController = navController;
        this.themeState = themeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changed) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Intrinsics.checkNotNullParameter("$this$composable", animatedScope);
        Intrinsics.checkNotNullParameter("entry", entry);
        // SeriesDetailRoute reads seriesId, episodeId and positionMs from the entry, and each is 0
        // when the entry has no arguments.
        SeriesDetailRouteKt.SeriesDetailRoute(this.navController, entry, this.billingViewModel, this.onDismiss, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
