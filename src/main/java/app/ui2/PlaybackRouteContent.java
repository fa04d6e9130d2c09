/*
 * Draws the player route as a four-argument composable for the navigation graph. It first launches
 * ContentTypeSyncCoroutine to publish the content-type label. It then reads contentType,
 * autoplayId, selectId, episodeId and resumeMs from the back-stack entry. The content type picks
 * the feature to check with billing and the resource for the locked title. When the feature is
 * blocked, a DvrStatus locked screen is shown. When it is allowed, an outer and an inner theme are
 * chosen from the captured theme states. The outer theme is provided around a PlayerContentLambda
 * that carries all the parsed arguments.
 */
package app.ui2;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import app.sync.BillingViewModel;
import app.sync.ThemeViewModel;

import app.live.ContentType;
import app.live.DvrStatus;
import features.Feature;
import app.channels2.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import lang.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.State;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import shared.ComposeGroups;
import app.theme.ThemeCatalog;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import theme.ThemeSelection;

/**
 * Player route: reads the navigation arguments and shows the player in its
 * theme, or a locked screen when the feature is not allowed.
 */
public final class PlaybackRouteContent extends Lambda implements Function4 {
    public final BillingViewModel billing;
    public final Function0 onBack;
    public final NavHostController navController;
    /**
     * The states are read inside invoke, not at construction, so each recomposition picks up the
     * current theme selection and themes.
     */
    public final State themeSelectionState;
    public final State epgThemeState;
    public final State seriesThemeState;
    public final State vodThemeState;
    /**
     * Passed through unchanged to PlayerContentLambda, which inverts it before handing it to the
     * browser.
     */
    public final boolean flag;
    public final Context context;
    public final ThemeViewModel themeViewModel;

    public PlaybackRouteContent(BillingViewModel billingviewmodel, Function0 function0, NavHostController navhostcontroller, State animatedstate, State animatedstate1, State animatedstate2, State animatedstate3, boolean flag, Context context, ThemeViewModel themeviewmodel) {
        super(4);
        this.billing = billingviewmodel;
        this.onBack = function0;
        this.navController = navhostcontroller;
        this.themeSelectionState = animatedstate;
        this.epgThemeState = animatedstate1;
        this.seriesThemeState = animatedstate2;
        this.vodThemeState = animatedstate3;
        this.flag = flag;
        this.context = context;
        this.themeViewModel = themeviewmodel;
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        AnimatedContentScope animatedscope = (AnimatedContentScope)obj;
        NavBackStackEntry navbackstackentry = (NavBackStackEntry)obj1;
        Composer composer = (Composer)obj2;
        ((Number)obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$composable", animatedscope);
        Intrinsics.checkNotNullParameter("backStackEntry", navbackstackentry);
        ContentType found = null;
        // Keyed on the constant Unit, so the label is published when the route enters composition,
        // not on every recomposition.
        ComposeUtils.LaunchedEffect(new ContentTypeSyncCoroutine(navbackstackentry, null), composer, Unit.INSTANCE);
        BaseBundle arguments = navbackstackentry.getArguments();
        String string = arguments != null ? arguments.getString("contentType") : null;
        for (ContentType candidate : ContentType.values()) {
            if (StringsKt.contentEquals(candidate.key, string)) {
                found = candidate;
                break;
            }
        }
        ContentType parse = found == null ? ContentType.VOD : found;
        BaseBundle arguments2 = navbackstackentry.getArguments();
        // A missing bundle gives 0. Bundle.getInt and getLong also return 0 for a missing key, so
        // 0 means "not given" for all four values.
        int i = arguments2 != null ? arguments2.getInt("autoplayId") : 0;
        BaseBundle arguments3 = navbackstackentry.getArguments();
        int i2 = arguments3 != null ? arguments3.getInt("selectId") : 0;
        BaseBundle arguments4 = navbackstackentry.getArguments();
        int i3 = arguments4 != null ? arguments4.getInt("episodeId") : 0;
        BaseBundle arguments5 = navbackstackentry.getArguments();
        long j = arguments5 != null ? arguments5.getLong("resumeMs") : 0L;
        // Only SERIES is gated by Feature.SERIES; every other type, including the VOD fallback, is
        // gated by Feature.VOD.
        Feature feature = parse == ContentType.SERIES ? Feature.SERIES : Feature.VOD;
        int groupKey;
        int resId;
        // Each branch has its own group key and string resource, so the composer keeps the series
        // and VOD titles in separate slots.
        if (feature == Feature.SERIES) {
            groupKey = -742715818;
            resId = 2131690112;
        } else {
            groupKey = -742715745;
            resId = 2131690095;
        }
        // The resolved string is used only as the locked screen's message below.
        String string2 = ComposeGroups.groupedString(composer, groupKey, resId, composer, false);
        composer.startReplaceableGroup(-742715665);
        // The group is ended on both paths before any themed content is provided.
        if (!this.billing.isFeatureAllowed(feature)) {
            // Code 6 selects the NavigationAction used from the locked player screen.
            NavigationAction navigationAction = new NavigationAction(this.navController, 6);
            DvrStatus.show(this.billing, string2, navigationAction, this.onBack, composer, 8, 0);
            composer.endReplaceGroup();
        } else {
            composer.endReplaceGroup();
            // The EPG theme is used only when the selection is CURRENT_EPG_THEME and CursorUtil
            // accepts its assets. Otherwise, the content type decides.
            boolean z = this.themeSelectionState.getValue() == ThemeSelection.CURRENT_EPG_THEME && CursorUtil.isSupportedEpgTheme(((ThemeDefinition)this.epgThemeState.getValue()).assets);
            // The outer theme is the EPG theme when z is true. Otherwise it is the series theme
            // for SERIES and the VOD theme for everything else.
            ThemeDefinition value = z ? (ThemeDefinition)this.epgThemeState.getValue() : parse == ContentType.SERIES ? (ThemeDefinition)this.seriesThemeState.getValue() : (ThemeDefinition)this.vodThemeState.getValue();
            // The inner theme handed to the player is the EPG theme when z is true and
            // ThemeCatalog.standard otherwise, regardless of content type.
            ThemeDefinition themedefinition = z ? (ThemeDefinition) this.epgThemeState.getValue() : ThemeCatalog.standard;
            BillingViewModel viewModel = this.billing;
            ThemeViewModel themecatalog = this.themeViewModel;
            NavHostController navhostcontroller = this.navController;
            boolean flag = this.flag;
            Context context = this.context;
            ComposableLambda composablelambda = ComposableLambdas.composableLambda(composer, 1592536953, new PlayerContentLambda(navhostcontroller, parse, flag, themedefinition, i, i2, i3, j, context, viewModel, themecatalog));
            ThemeHost.provide(value, composablelambda, composer, 56);
        }

        return Unit.INSTANCE;
    }
}
