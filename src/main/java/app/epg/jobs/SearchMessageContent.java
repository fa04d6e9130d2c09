/*
 * Composable list-item block that shows one search status message. The three singletons differ
 * only in variant, which picks the string resource and whether the message's second argument is
 * true.
 */
package app.epg.jobs;

import androidx.compose.runtime.Composer;
import app.channels2.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchMessageContent extends Lambda implements Function3 {
    /**
     * Variant 0 shows its message with the flag set. Variant 1 and the default branch, which
     * covers 2 and any higher value, show unflagged messages.
     */
    public final int variant;
    public static final SearchMessageContent LOADING = new SearchMessageContent(3, 0);
    public static final SearchMessageContent EMPTY = new SearchMessageContent(3, 1);
    public static final SearchMessageContent ERROR = new SearchMessageContent(3, 2);

    public SearchMessageContent(int i, int i2) {
        // Arity passed to Lambda; the singletons pass 3 to match the three arguments of invoke.
        super(i);
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The first argument is the LazyItemScope receiver, and the call throws if it is null.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        switch (this.variant) {
            case 0:
                // When the changed flags masked with 81 equal 16 and the composer is skipping,
                // nothing this block reads has changed, so the previous output is kept instead of
                // recomposing.
                if ((intValue & 81) == 16 && (composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The text comes from r3.g_2.o with the composer. 48 is the fixed flags value
                    // passed to SearchStatusMessage in all three branches.
                    CursorUtil.SearchStatusMessage(r3.g_2.o(2131689750, composer), true, composer, 48);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 81) == 16 && (composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    CursorUtil.SearchStatusMessage(r3.g_2.o(2131689748, composer), false, composer, 48);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 81) == 16 && (composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    CursorUtil.SearchStatusMessage(r3.g_2.o(2131689759, composer), false, composer, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
