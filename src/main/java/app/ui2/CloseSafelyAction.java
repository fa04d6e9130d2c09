/*
 * Runs a captured Action as a no-argument function and catches any Throwable it raises, so invoke
 * always completes and returns Unit.
 */
package app.ui2;

import Preconditions.LambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import handles.Action;
import results.SluiceUtils;

public final class CloseSafelyAction extends LambdaImpl implements Function0 {
    public final Action closeable;
    /**
     * Set at construction, but both switch branches run the same steps, so its value does not
     * change what invoke does.
     */
    public final int caseIndex;

    public CloseSafelyAction(Action closeable, int i) {
        super(0);
        this.caseIndex = i;
        this.closeable = closeable;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Action action = this.closeable;
                try {
                    action.perform();
                } catch (Throwable error) {
                    // The error is handed to SluiceUtils.toFailure and the value it returns is not
                    // kept, so the failure goes no further than this call.
                    SluiceUtils.toFailure(error);
                }
                return Unit.INSTANCE;
            }
            default: {
                Action action = this.closeable;
                try {
                    action.perform();
                } catch (Throwable error) {
                    SluiceUtils.toFailure(error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
