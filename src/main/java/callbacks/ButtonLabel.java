/*
 * A three-argument composable lambda that draws the option's label through
 * DialogContents.ButtonLabel. It ignores the row scope and the incoming changed flags, and passes
 * 0 as its own changed value.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import entitlement.EntitlementOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The label of an option button: the option's label as text. */
public final class ButtonLabel extends Lambda implements Function3 {
    public final int kind;
    public final EntitlementOption option;

    public ButtonLabel(int kind, EntitlementOption option) {
        super(3);
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        DialogContents.ButtonLabel(option.label, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
