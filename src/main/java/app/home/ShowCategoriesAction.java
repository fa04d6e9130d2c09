/*
 * Click action for one row of the categories pane. It focuses that pane, records the row as the
 * selected index and then hands the row to AppUtilsKt.selectCategoryAt with the captured list,
 * callbacks, flags and selected-category state. The focus and index writes happen before that
 * call, so they stay in place even if it throws.
 */
package app.home;

import java.util.List;

import app.util.AppUtilsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ShowCategoriesAction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public final List $categories;
    /**
     * The row this action was built for, used both as the stored index and as the index passed to
     * selectCategoryAt.
     */
    public final int $focusedIndex;
    public final MutableState $focusedPane$delegate;
    public final boolean $hasError;
    public final boolean $isLoading;
    public final boolean $isPremium;
    public final boolean $isSearching;
    public final kotlin.jvm.functions.Function0 $onCategory;
    public final kotlin.jvm.functions.Function0 $onChannel;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onSearch;
    public final MutableIntState $selectedCategoryIndex$delegate;
    public final MutableState $selectedCategory$delegate;

    public ShowCategoriesAction(int i, MutableState mutableState, MutableIntState mutableIntState, List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, boolean z, boolean z2, boolean z3, boolean z4, MutableState mutableState2) {
        super(0);
        this.$focusedIndex = i;
        this.$focusedPane$delegate = mutableState;
        this.$selectedCategoryIndex$delegate = mutableIntState;
        this.$categories = list;
        this.$onCategory = function0;
        this.$onChannel = function02;
        this.$onSearch = function03;
        this.$onRetry = function04;
        this.$isPremium = z;
        this.$isSearching = z2;
        this.$hasError = z3;
        this.$isLoading = z4;
        this.$selectedCategory$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.$focusedPane$delegate.setValue(ActionType.CATEGORIES);
        this.$selectedCategoryIndex$delegate.setIntValue(this.$focusedIndex);
        // The four callbacks and four flags go in a fixed order; several share a type, so a swap
        // compiles silently, and the order must match selectCategoryAt's parameters.
        AppUtilsKt.selectCategoryAt(this.$categories, this.$onCategory, this.$onChannel, this.$onSearch, this.$onRetry, this.$isPremium, this.$isSearching, this.$hasError, this.$isLoading, this.$selectedCategory$delegate, this.$focusedIndex);
        return core.Unit.INSTANCE;
    }
}
