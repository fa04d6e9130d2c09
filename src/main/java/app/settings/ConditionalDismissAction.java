/*
 * Zero-argument callback that calls onBack when enabledFlag is false and does nothing when it is
 * true, with both values fixed at construction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Calls onBack unless enabledFlag is set
public final class ConditionalDismissAction extends Lambda implements Function0 {

    public final int caseIndex;
    public final boolean enabledFlag;
    public final Function0 onBack;

    public ConditionalDismissAction(boolean isEnabled, Function0 navigateUp, int i) {
        super(0);
        this.caseIndex = i;
        this.enabledFlag = isEnabled;
        this.onBack = navigateUp;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Both branches run the same check, so caseIndex does not change the outcome, and the
        // result is always Unit.
        switch (i) {
            case 0:
                if (!this.enabledFlag) {
                    this.onBack.invoke();
                }
                return unit;
            default:
                if (!this.enabledFlag) {
                    this.onBack.invoke();
                }
                return unit;
        }
    }
}
