package app.semantics;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The scroll accessibility actions that the lazy list semantics set, under the names the files use.
 */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey<AccessibilityAction<Function2<Float, Float, Boolean>>> scrollBy = SemanticsActions.INSTANCE.getScrollBy();
    public static final SemanticsPropertyKey<AccessibilityAction<Function1<Integer, Boolean>>> scrollToIndex = SemanticsActions.INSTANCE.getScrollToIndex();

    private SemanticsKeys() {
    }
}
