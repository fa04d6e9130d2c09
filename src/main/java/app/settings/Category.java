/*
 * Holds a focus requester, a coroutine scope and a lazy list state, and when invoked with no
 * arguments passes all three to AboutScreenKt.scrollToPosition. The fourth argument of that call
 * depends on index, and Unit.a is returned in every branch.
 */
package app.settings;

import q4.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequester;

public final class Category extends Preconditions.LambdaImpl implements Function0 {
    public final int index;
    public final FocusRequester action;
    public final CoroutineScope scope;
    public final LazyListState manager;

    public Category(final FocusRequester action, final CoroutineScope scope, final LazyListState manager, final int index) {
        // The 0 given to the superclass matches the zero arguments that Function0.invoke takes.
        super(0);
        this.index = index;
        this.action = action;
        this.scope = scope;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1, 2, 4 and 6 pass null as the last argument and 5 passes 3. Index 3 and any
        // other value, such as 7 or -1, pass 4, because unmatched values fall to the default
        // branch.
        switch (this.index) {
            case 0:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, null);
                return Unit.a;
            case 1:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, null);
                return Unit.a;
            case 2:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, null);
                return Unit.a;
            case 3:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, 4);
                return Unit.a;
            case 4:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, null);
                return Unit.a;
            case 5:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, 3);
                return Unit.a;
            case 6:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, null);
                return Unit.a;
            default:
                AboutScreenKt.scrollToPosition(this.scope, this.manager, this.action, 4);
                return Unit.a;
        }
    }
}
