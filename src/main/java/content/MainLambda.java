/*
 * Builds the main activity's composable content and also searches a character sequence for
 * delimiters, choosing between the two by the id given at construction. For id 0, a0 creates the
 * navigation controller and remembers five pieces of splash and progress state. It then collects
 * theme, billing, channel, startup and update state and hands each group to its effect objects.
 * Last, it lays out a box with the themed content, an optional progress bar, a status message, an
 * update dialog and the splash logo. For id 1 and any other id, a0 returns a Pair of match
 * position and match length, or null. openFeature routes either to a screen or to the paywall,
 * depending on the billing entitlement.
 */
package content;

import android.net.Uri;

import app.billing.Entitlement;
import app.premium.PremiumFeature;

import dev.sluice.sluicebox.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import splash.RouteStrings;
import splash.SplashComposables;
import startup.StartupState;
import app.theme.ThemeHost;
import app.theme.ThemeId;
import app.theme.AnalyticsContext;
import app.theme.ThemeDefinition;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel.ChannelUiState;
import app.sync.ChannelViewModel;
import app.sync.ThemeViewModel;
import app.ui2.ChannelLoadEffect;
import app.ui2.EpgStateCollector;
import app.ui2.EpgThemeMigration;
import app.ui2.LiteThemeSync;
import app.ui2.SessionFlagSync;

/**
 * Two-argument lambda shared by several call sites: {@code id} 0 is the main activity content,
 * 1 and 2 find the next delimiter (chars or strings) in a char sequence.
 */
public final class MainLambda extends E4.l_2 implements D4.e_2 {
    /**
     * Chooses the branch in a0: 0 builds content, 1 searches for single chars, and every other
     * value searches for strings.
     */
    public final int id;
    /**
     * Its type depends on id: a MainActivity for 0, a char[] for 1, and a List of String
     * otherwise. A mismatched value fails with ClassCastException when a0 casts it.
     */
    public final Object captured;
    /**
     * For id 0 it is the starting value of both the splash and the logo visibility states. For the
     * search branches it is passed as the ignore-case argument.
     */
    public final boolean flag;

    public MainLambda(int id, Object captured, boolean flag) {
        // The argument 2 matches the two parameters that a0 takes.
        super(2);
        this.id = id;
        this.captured = captured;
        this.flag = flag;
    }

    /** Opens the route when the feature is unlocked, otherwise the paywall for it. */
    public static final void openFeature(MainActivity activity, androidx.navigation.NavHostController navController, PremiumFeature feature, String route, String featureName) {
        // Read once into a local so the null check and the hasFeature call see the same object.
        BillingViewModel billingViewModel = activity.billingViewModel;
        if (billingViewModel == null) {
            // If E4.k_2.j returns, the following throw null raises a NullPointerException, so
            // navigation never runs with an unset view model.
            E4.k_2.j("billingViewModel");
            throw null;
        }
        // Entitlement is checked against feature, while the paywall query below uses featureName,
        // so the two arguments must describe the same feature.
        if (billingViewModel.hasFeature(feature)) {
            w2.x_2.i(navController, route, null, 6);
        } else {
            // Uri.encode keeps the name from breaking the query string; for example, a name with a
            // space, such as "Multi View", becomes "Multi%20View".
            navController.navigate(RouteStrings.concat("paywall?feature=", Uri.encode(featureName)), NavigateOptions.PAYWALL);
        }
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean isTrue(J.N0_2 state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final Object a0(Object first, Object second) {
        boolean flag = this.flag;
        // Stays null unless a search branch finds a match, so null is what callers get for "not
        // found".
        kotlin.Pair result = null;
        Object captured = this.captured;
        // Scan position for the multi-string branch. It starts at 0 and is replaced by startIndex
        // when startIndex is not negative.
        int index = 0;
        switch (id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // The change flags are masked with 0xb. A result of 2 while the composer is
                    // skipping means nothing forces recomposition, so the whole group is skipped
                    // and Unit is returned.
                    int changed = ((Number) second).intValue() & 0xb;
                    kotlin.Unit unit = q4.m_2.a;
                    if (changed == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The controller is written to the activity's navigator field on every
                        // composition that is not skipped.
                        androidx.navigation.NavHostController navController = r4.y_2.r(new androidx.navigation.Navigator[0], composer);
                        ((MainActivity) captured).navigator = navController;
                        // Each of the five remember groups below creates its state only when the
                        // slot holds the empty marker, which is the first composition. Later
                        // compositions get the same object back. Slots are matched by position, so
                        // these groups must run in the same order every time.
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedProgress = composer.rememberedValue();
                        Object empty = J.l_2.a;
                        androidx.compose.runtime.SnapshotMutationPolicy policy = J.P_2.y;
                        if (rememberedProgress == empty) {
                            // Progress starts as null, which means no progress bar is drawn until
                            // something sets a value.
                            rememberedProgress = J.q_2.P(null, policy);
                            composer.updateRememberedValue(rememberedProgress);
                        }
                        composer.endReplaceableGroup();
                        J.U_2 progress = (J.U_2) rememberedProgress;
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedStep = composer.rememberedValue();
                        if (rememberedStep == empty) {
                            // The progress step counter starts at 0.
                            rememberedStep = J.q_2.P(0, policy);
                            composer.updateRememberedValue(rememberedStep);
                        }
                        composer.endReplaceableGroup();
                        J.U_2 progressStep = (J.U_2) rememberedStep;
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedMessage = composer.rememberedValue();
                        if (rememberedMessage == empty) {
                            // The fallback message starts as null and is shown only when the
                            // channel view model has no status message of its own.
                            rememberedMessage = J.q_2.P(null, policy);
                            composer.updateRememberedValue(rememberedMessage);
                        }
                        composer.endReplaceableGroup();
                        J.U_2 fallbackMessage = (J.U_2) rememberedMessage;
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedSplash = composer.rememberedValue();
                        if (rememberedSplash == empty) {
                            // Splash and logo visibility both start from flag, so a false flag
                            // means the splash never appears.
                            rememberedSplash = J.q_2.P(flag, policy);
                            composer.updateRememberedValue(rememberedSplash);
                        }
                        composer.endReplaceableGroup();
                        J.U_2 splashVisible = (J.U_2) rememberedSplash;
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedLogo = composer.rememberedValue();
                        if (rememberedLogo == empty) {
                            rememberedLogo = J.q_2.P(flag, policy);
                            composer.updateRememberedValue(rememberedLogo);
                        }
                        composer.endReplaceableGroup();
                        J.U_2 logoVisible = (J.U_2) rememberedLogo;
                        // The alpha animates toward 1 when the logo is visible and toward 0
                        // otherwise, over 320 ms with fast-out-slow-in easing and a visibility
                        // threshold of 0.01.
                        androidx.compose.runtime.State logoAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) logoVisible.getValue()).booleanValue() ? 1.0F : 0.0F,
                                androidx.compose.animation.core.AnimationSpecKt.tween(320, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "startupSplashLogoAlpha", null, composer, 3120, 20);
                        J.N0_2 startupReady = J.q_2.z(StartupState.ready, composer);
                        MainActivity activity = (MainActivity) captured;
                        ThemeViewModel themeViewModel = activity.themeViewModel;
                        // The same null-check-then-throw pattern guards every view model read in
                        // this method.
                        if (themeViewModel == null) {
                            E4.k_2.j("themeViewModel");
                            throw null;
                        }
                        J.N0_2 currentTheme = J.q_2.z(themeViewModel.currentTheme, composer);
                        ThemeViewModel themeViewModel1 = activity.themeViewModel;
                        if (themeViewModel1 == null) {
                            E4.k_2.j("themeViewModel");
                            throw null;
                        }
                        J.N0_2 savedTheme = J.q_2.z(themeViewModel1.savedTheme, composer);
                        ThemeViewModel themeViewModel2 = activity.themeViewModel;
                        if (themeViewModel2 == null) {
                            E4.k_2.j("themeViewModel");
                            throw null;
                        }
                        J.N0_2 themeSettings = J.q_2.z(themeViewModel2.settings, composer);
                        BillingViewModel billingViewModel = activity.billingViewModel;
                        if (billingViewModel == null) {
                            E4.k_2.j("billingViewModel");
                            throw null;
                        }
                        J.N0_2 billingState = J.q_2.z(billingViewModel.billingState, composer);
                        BillingViewModel billingViewModel1 = activity.billingViewModel;
                        if (billingViewModel1 == null) {
                            E4.k_2.j("billingViewModel");
                            throw null;
                        }
                        J.N0_2 purchasePending = J.q_2.z(billingViewModel1.purchasePending, composer);
                        BillingViewModel billingViewModel2 = activity.billingViewModel;
                        if (billingViewModel2 == null) {
                            E4.k_2.j("billingViewModel");
                            throw null;
                        }
                        J.N0_2 ownedProducts = J.q_2.z(billingViewModel2.ownedProducts, composer);
                        ChannelViewModel channelViewModel = activity.channelViewModel;
                        if (channelViewModel == null) {
                            E4.k_2.j("channelViewModel");
                            throw null;
                        }
                        J.N0_2 refreshing = J.q_2.z(channelViewModel.refreshing, composer);
                        ChannelViewModel channelViewModel1 = activity.channelViewModel;
                        if (channelViewModel1 == null) {
                            E4.k_2.j("channelViewModel");
                            throw null;
                        }
                        // A non-null status message from the channel UI state wins over
                        // fallbackMessage. For example, a status of "Loading" is shown even when
                        // fallbackMessage holds text, and when both are null no status content is
                        // drawn.
                        String statusMessage = ((ChannelUiState) J.q_2.z(channelViewModel1.uiState, composer).getValue()).statusMessage;
                        String message = statusMessage == null ? (String) fallbackMessage.getValue() : statusMessage;
                        // The lifecycle owner is read from a composition local and shared by all
                        // the lifecycle-bound effects below.
                        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(r0.L_2.d);
                        AnalyticsContext settingsValue = (AnalyticsContext) themeSettings.getValue();
                        // ChannelLoadEffect receives the activity and the themeSettings state and
                        // is passed to J.q_2.f together with the current settings value.
                        J.q_2.f(new ChannelLoadEffect(activity, themeSettings, null), composer, settingsValue);
                        ThemeDefinition currentValue = (ThemeDefinition) currentTheme.getValue();
                        composer.startReplaceableGroup(1854630168);
                        // The effect object is rebuilt only when the currentTheme state object
                        // changes or the slot is empty. Otherwise the remembered instance is
                        // reused.
                        boolean currentChanged = composer.changed(currentTheme);
                        Object currentEffect = composer.rememberedValue();
                        if (currentChanged || currentEffect == empty) {
                            currentEffect = new SessionFlagSync(currentTheme, null);
                            composer.updateRememberedValue(currentEffect);
                        }
                        D4.e_2 currentBlock = (D4.e_2) currentEffect;
                        composer.endReplaceableGroup();
                        J.q_2.f(currentBlock, composer, currentValue);
                        ThemeDefinition savedValue = (ThemeDefinition) savedTheme.getValue();
                        composer.startReplaceableGroup(1854630317);
                        // Same rebuild rule as above, applied to the saved theme state and
                        // EpgStateCollector.
                        boolean savedChanged = composer.changed(savedTheme);
                        Object savedEffect = composer.rememberedValue();
                        if (savedChanged || savedEffect == empty) {
                            savedEffect = new EpgStateCollector(savedTheme, null);
                            composer.updateRememberedValue(savedEffect);
                        }
                        D4.e_2 savedBlock = (D4.e_2) savedEffect;
                        composer.endReplaceableGroup();
                        J.q_2.f(savedBlock, composer, savedValue);
                        ThemeId mode = ((ThemeDefinition) savedTheme.getValue()).id;
                        String variant = ((ThemeDefinition) savedTheme.getValue()).activeVariantId;
                        Boolean premium = ((Entitlement) billingState.getValue()).isPremium();
                        Boolean pending = (Boolean) purchasePending.getValue();
                        // All five values are read fresh on each composition and go to J.q_2.i as
                        // an array together with LiteThemeSync. Any mismatched cast on these reads
                        // fails at this point.
                        J.q_2.i(new Object[]{mode, variant, premium, pending, (Set) ownedProducts.getValue()},
                                new LiteThemeSync(activity, purchasePending, savedTheme, billingState, null), composer);
                        // isTrue unboxes the refreshing flag, so a null value here throws instead
                        // of passing null on.
                        Boolean refreshingValue = isTrue(refreshing);
                        J.q_2.f(new RefreshEffect(activity, refreshing, null), composer, refreshingValue);
                        // ProgressEffect holds both the progress and step states, which the
                        // progress bar and the step effect below read.
                        J.q_2.f(new ProgressEffect(lifecycleOwner, progress, progressStep, null), composer, lifecycleOwner);
                        Integer step = ((Number) progressStep.getValue()).intValue();
                        composer.startReplaceableGroup(1854632959);
                        // The non-short-circuit | makes both changed calls run on every
                        // composition. Each call uses a slot, so skipping the second one would
                        // shift the slots that follow.
                        boolean stepChanged = composer.changed(progressStep) | composer.changed(progress);
                        Object stepEffect = composer.rememberedValue();
                        if (stepChanged || stepEffect == empty) {
                            stepEffect = new ProgressStepEffect(progressStep, progress, null);
                            composer.updateRememberedValue(stepEffect);
                        }
                        D4.e_2 stepBlock = (D4.e_2) stepEffect;
                        composer.endReplaceableGroup();
                        J.q_2.f(stepBlock, composer, step);
                        // StartupEffect is passed with the constant Unit value rather than a
                        // changing state.
                        J.q_2.f(new StartupEffect(activity, null), composer, unit);
                        Boolean readyValue = (Boolean) startupReady.getValue();
                        Boolean splashValue = (Boolean) splashVisible.getValue();
                        composer.startReplaceableGroup(1854633370);
                        // All three changed calls run for the same slot reason. The hide effect is
                        // rebuilt when any of splashVisible, startupReady or logoVisible is a
                        // different object.
                        boolean hideChanged = composer.changed(splashVisible) | composer.changed(startupReady) | composer.changed(logoVisible);
                        Object hideEffect = composer.rememberedValue();
                        if (hideChanged || hideEffect == empty) {
                            hideEffect = new SplashHideEffect(splashVisible, startupReady, logoVisible, null);
                            composer.updateRememberedValue(hideEffect);
                        }
                        D4.e_2 hideBlock = (D4.e_2) hideEffect;
                        composer.endReplaceableGroup();
                        // The ready and splash values are passed alongside the remembered hide
                        // block.
                        J.q_2.g(readyValue, splashValue, hideBlock, composer);
                        Boolean splashValue1 = (Boolean) splashVisible.getValue();
                        composer.startReplaceableGroup(1854633747);
                        // The fade block is rebuilt when the splash or logo state object changes.
                        // The visibility value it is passed with is read just before, at 237.
                        boolean fadeChanged = composer.changed(splashVisible) | composer.changed(logoVisible);
                        Object fadeEffect = composer.rememberedValue();
                        if (fadeChanged || fadeEffect == empty) {
                            fadeEffect = new LogoFadeEffect(splashVisible, logoVisible, null);
                            composer.updateRememberedValue(fadeEffect);
                        }
                        D4.e_2 fadeBlock = (D4.e_2) fadeEffect;
                        composer.endReplaceableGroup();
                        J.q_2.f(fadeBlock, composer, splashValue1);
                        Boolean premium1 = ((Entitlement) billingState.getValue()).isPremium();
                        Boolean pending1 = (Boolean) purchasePending.getValue();
                        // EpgThemeMigration receives the premium flag and the pending purchase
                        // flag, which are read again here rather than reused from 206.
                        J.q_2.g(premium1, pending1, new EpgThemeMigration(activity, purchasePending, billingState, null), composer);
                        J.q_2.g(lifecycleOwner, navController, new NavigationEffect(lifecycleOwner, navController, null), composer);
                        ChannelViewModel channelViewModel2 = activity.channelViewModel;
                        if (channelViewModel2 == null) {
                            E4.k_2.j("channelViewModel");
                            throw null;
                        }
                        // The channel message effect holds fallbackMessage, the state that the
                        // status text falls back to at 178.
                        J.q_2.g(lifecycleOwner, channelViewModel2, new ChannelMessageEffect(lifecycleOwner, activity, fallbackMessage, null), composer);
                        J.q_2.g(lifecycleOwner, navController, new ActivityNavigationEffect(lifecycleOwner, activity, navController, null), composer);
                        ChannelViewModel channelViewModel3 = activity.channelViewModel;
                        if (channelViewModel3 == null) {
                            E4.k_2.j("channelViewModel");
                            throw null;
                        }
                        // Three effects receive the navigation controller together with a view
                        // model. The channel one also holds billingState.
                        J.q_2.h(lifecycleOwner, navController, channelViewModel3, new ChannelNavigationEffect(lifecycleOwner, navController, activity, billingState, null), composer);
                        BillingViewModel billingViewModel3 = activity.billingViewModel;
                        if (billingViewModel3 == null) {
                            E4.k_2.j("billingViewModel");
                            throw null;
                        }
                        J.q_2.h(lifecycleOwner, navController, billingViewModel3, new BillingNavigationEffect(lifecycleOwner, activity, navController, null), composer);
                        BillingViewModel billingViewModel4 = activity.billingViewModel;
                        if (billingViewModel4 == null) {
                            E4.k_2.j("billingViewModel");
                            throw null;
                        }
                        J.q_2.h(lifecycleOwner, navController, billingViewModel4, new PurchaseNavigationEffect(lifecycleOwner, activity, navController, null), composer);
                        Boolean refreshingValue1 = (Boolean) refreshing.getValue();
                        // The refresh navigation effect receives the current refreshing value and
                        // the refreshing state itself.
                        J.q_2.h(lifecycleOwner, navController, refreshingValue1, new RefreshNavigationEffect(lifecycleOwner, navController, activity, refreshing, null), composer);
                        // Full-size box holding the themed content and the splash overlay.
                        androidx.compose.ui.Modifier modifier = W.j_2.c;
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c(modifier);
                        composer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(W.a_2.u, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        q0.o_2 nodeFactory = q0.j_2.b;
                        kotlin.jvm.functions.Function3 skippableContent = f5.d_2.D0(fillModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A node is created on the first insertion and reused on later
                        // compositions.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and the composition-local map are then written to the
                        // current node.
                        J.q_2.X(q0.j_2.f, composer, measurePolicy);
                        J.q_2.X(q0.j_2.e, composer, localMap);
                        q0.i_2 setCompoundKey = q0.j_2.i;
                        // The compound key is written only when inserting, or when the remembered
                        // value no longer equals it.
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compoundKey)) {
                            o0.D_2.A(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        o0.D_2.B(0, skippableContent, new J.v0_2(composer), composer, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // The themed content is drawn first, so every element added after it in
                        // this box is laid over it.
                        ThemeHost.ThemedContent((ThemeDefinition) currentTheme.getValue(),
                                R.g_2.b(composer, -1396179544, new MainContent(navController, activity, currentTheme, 0)), composer, 56);
                        // A null progress value skips the bar entirely, which is the state set up
                        // at 89.
                        Number progressValue = (Float) progress.getValue();
                        composer.startReplaceableGroup(1062492695);
                        if (progressValue != null) {
                            // The bar is aligned inside the box and offset by 30 along one edge,
                            // so it sits apart from the box border.
                            SplashComposables.LoadingProgress(progressValue.floatValue(),
                                    androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, W.a_2.v), 0.0F, 30, 0.0F, 0.0F,
                                    13), composer, 0, 0);
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1062493026);
                        // The status overlay uses the same current theme as the main content.
                        if (message != null) {
                            ThemeHost.ThemedContent((ThemeDefinition) currentTheme.getValue(), R.g_2.b(composer, 1369569781, new StatusContent(0, message)), composer, 56);
                        }
                        composer.endReplaceableGroup();
                        // The update that UpdateCheckLoop offers: its dialog (MainScreenLambda kind 1)
                        // shows over the content while a release is pending.
                        Object offered = J.q_2.z(app.update.UpdateState.installStateFlow, composer).getValue();
                        composer.startReplaceableGroup(1062493400);
                        if (offered != null) {
                            // The update dialog lambda is run directly, with the activity given
                            // twice and a change value of 0.
                            new app.ui2.MainScreenLambda(offered, activity, activity, 1).a0(composer, 0);
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1801575950);
                        // The splash logo is placed last in the box, so it covers everything drawn
                        // above it while splashVisible is true. Its alpha comes from the animation
                        // at 126.
                        if ((Boolean) splashVisible.getValue()) {
                            SplashComposables.SplashLogo(((Number) logoAlpha.getValue()).floatValue(), composer, 0, 0);
                        }
                        o0.D_2.F(composer, false, false, true, false);
                        // Closes the group opened at 330.
                        composer.endReplaceableGroup();
                    }
                    // Unit is returned on both the skipped path and the composed path.
                    return unit;
                }
            case 1:
                {
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = ((Number) second).intValue();
                    // A negative result means no char from the captured array was found at or
                    // after startIndex. flag is passed on as the fourth argument.
                    int found = M4.k_2.v0(sequence, (char[]) captured, startIndex, flag);
                    if (found >= 0) {
                        Integer position = found;
                        // Each match is one character long. For example, a found index of 3 gives
                        // Pair(3, 1).
                        Integer length = 1;
                        result = new kotlin.Pair(position, length);
                    }
                    return result;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = ((Number) second).intValue();
                    List strings = (List) captured;
                    boolean ignoreCase = this.flag;
                    kotlin.Pair match;
                    search: {
                        // The fast path applies only when the search is case-sensitive and the
                        // list holds exactly one string. That string is looked up directly instead
                        // of through the position-by-position scan.
                        if (!ignoreCase && strings.size() == 1) {
                            int size = strings.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String single = (String) strings.get(0);
                            int position = M4.k_2.u0(sequence, single, startIndex, false, 4);
                            // A match is paired with the string itself here; its length is taken
                            // at 442.
                            if (position >= 0) {
                                Integer integer = position;
                                match = new kotlin.Pair(integer, single);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative startIndex is clamped to 0. IntRange includes its end, so
                            // the scan covers positions 0 through sequence.length(). For example,
                            // "ab" with start -3 scans positions 0, 1 and 2.
                            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(index = startIndex >= 0 ? startIndex : index, sequence.length());
                            // A String sequence is compared with M4.s_2.b0, and any other
                            // CharSequence with M4.k_2.B0. Both get the candidate, the offsets,
                            // its length and ignoreCase.
                            boolean isString = sequence instanceof String;
                            int step = range.getStep();
                            int last = range.getLast();
                            if (isString) {
                                // An empty range returns null without scanning. For example, start
                                // 5 on "ab" gives 5..2.
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    // For each position, the list is tried in order and the first
                                    // string that matches there wins. Earlier positions beat list
                                    // order: in "abc" with ["bc", "b"], position 1 yields "bc".
                                    while (true) {
                                        Iterator iterator = strings.iterator();
                                        Object candidate;
                                        String text;
                                        String source;
                                        do {
                                            if (!iterator.hasNext()) {
                                                // A null candidate means no string in the list
                                                // matched at this position.
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            text = (String) candidate;
                                            source = (String) sequence;
                                        } while (!M4.s_2.b0(0, index, text.length(), text, source, ignoreCase));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer integer = index;
                                            match = new kotlin.Pair(integer, matched);
                                            // Leaves the labeled search block with match already
                                            // set, skipping the null assignment after the loop.
                                            break search;
                                        }
                                        // Checked before stepping, so the loop stops exactly at
                                        // the last position instead of going past it.
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && index <= last || step < 0 && last <= index) {
                                // The same scan as for Strings, for CharSequences that are not
                                // Strings.
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        text = (String) candidate;
                                    } while (!M4.k_2.B0(text, 0, sequence, index, text.length(), ignoreCase));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer integer = index;
                                        match = new kotlin.Pair(integer, matched);
                                        break search;
                                    }
                                    // Same stop condition as in the String scan above.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    if (match != null) {
                        // The matched string is turned into its length. For example, Pair(1, "bc")
                        // becomes Pair(1, 2).
                        Integer length = ((String) match.getSecond()).length();
                        result = new kotlin.Pair(match.getFirst(), length);
                    }
                    // Null when no string matched anywhere in the range.
                    return result;
                }
        }
    }
}
