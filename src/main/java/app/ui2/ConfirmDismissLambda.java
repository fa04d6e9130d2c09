/*
 * Dismisses a captured connection through its Monitor type and then runs a callback, as a
 * no-argument function returning Unit; every case index takes the same path.
 */
package app.ui2;

import Preconditions.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import handles.Connection;
import handles.Monitor;

public final class ConfirmDismissLambda extends LambdaImpl implements Function0 {
    public final int caseIndex;
    public final Function0 onDismissed;
    public final Connection dismissible;

    public ConfirmDismissLambda(Connection dismissible, Function0 onDismissed, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.dismissible = dismissible;
        this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke() {
        // Each branch calls dismiss before onDismissed, so the callback runs after the connection
        // is dismissed; the cast means dismissible must be a Monitor at runtime or invoke throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                ((Monitor) this.dismissible).dismiss(true, true);
                this.onDismissed.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Monitor) this.dismissible).dismiss(true, true);
                this.onDismissed.invoke();
                return Unit.INSTANCE;
            default:
                ((Monitor) this.dismissible).dismiss(true, true);
                this.onDismissed.invoke();
                return Unit.INSTANCE;
        }
    }
}
