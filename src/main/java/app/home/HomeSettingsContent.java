/*
 * Two-argument lambda that receives a Compose Composer and an int and renders the home navigation
 * by forwarding every captured flag and callback unchanged to AppUtilsKt.appNavigationContent.
 * Both captured change masks pass through Attributes.ChangedFlags.update on each call, and the
 * first has its lowest bit forced on beforehand. All inputs are captured at construction, so a new
 * instance is needed to render with different values.
 */
package app.home;

import app.util.AppUtilsKt;

public final class HomeSettingsContent extends Preconditions.LambdaImpl implements functions.SuspendFunction2 {
    /**
     * Change masks captured with the other arguments and forwarded on every call; neither is
     * altered between calls.
     */
    public final int $changed;
    public final int $changed1;
    public final boolean $categoriesAutoHidden;
    public final boolean $channelsAutoHidden;
    public final boolean $hasError;
    public final boolean $isLoading;
    public final boolean $isPremium;
    public final boolean $isSearching;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function1 $onCategoryFocused;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function1 $onKeyEvent;
    public final kotlin.jvm.functions.Function0 $onPremium;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onSearch;
    public final kotlin.jvm.functions.Function0 $onSelectCategory;
    public final kotlin.jvm.functions.Function0 $onSettings;

    public HomeSettingsContent(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, int i, int i2) {
        super(2);
        this.$isPremium = z;
        this.$categoriesAutoHidden = z2;
        this.$channelsAutoHidden = z3;
        this.$isSearching = z4;
        this.$isLoading = z5;
        this.$hasError = z6;
        this.$onBack = function0;
        this.$onSearch = function02;
        this.$onKeyEvent = function1;
        this.$onSelectCategory = function03;
        this.$onCategoryFocused = function12;
        this.$onPremium = function04;
        this.$onSettings = function05;
        this.$onRetry = function06;
        this.$onClose = function07;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is passed straight through; the second argument is only unboxed as a Number
        // and its value is dropped, so a non-Number there throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 sets the lowest bit: a captured mask of 6 becomes 7 before update, while
        // $changed1 goes to update without that extra bit.
        int changed = Attributes.ChangedFlags.update(this.$changed | 1);
        int changed1 = Attributes.ChangedFlags.update(this.$changed1);
        kotlin.jvm.functions.Function0 function02 = this.$onRetry;
        kotlin.jvm.functions.Function0 function03 = this.$onClose;
        // The order must match appNavigationContent's parameters exactly, because six booleans and
        // several Function0 values sit next to each other and a swap would still compile.
        AppUtilsKt.appNavigationContent(this.$isPremium, this.$categoriesAutoHidden, this.$channelsAutoHidden, this.$isSearching, this.$isLoading, this.$hasError, this.$onBack, this.$onSearch, this.$onKeyEvent, this.$onSelectCategory, this.$onCategoryFocused, this.$onPremium, this.$onSettings, function02, function03, composer, changed, changed1);
        return core.Unit.INSTANCE;
    }
}
