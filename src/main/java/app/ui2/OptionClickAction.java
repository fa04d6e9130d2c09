/*
 * Runs the click of an entitlement option: the option is stored as the chosen value, passed to the
 * handler, then to the callback.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import entitlement.EntitlementHandler;
import entitlement.EntitlementOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The click of an option button: the option is marked chosen, handed to the handler, then to the callback. */
public final class OptionClickAction extends Lambda implements Function0 {
    public final EntitlementOption option;
    public final Function1 callback;
    public final EntitlementHandler handler;
    public final MutableState state;
    public final int kind;

    public OptionClickAction(EntitlementOption option, Function1 callback, EntitlementHandler handler, MutableState state, int kind) {
        super(0);
        this.option = option;
        this.callback = callback;
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The steps run in this order on the calling thread. If onOptionChosen throws, the
        // callback is skipped, but the state already holds the option.
        state.setValue(option);
        handler.onOptionChosen(option);
        // The callback receives the option itself, not the state, so its return value is ignored.
        callback.invoke(option);
        return Unit.INSTANCE;
    }
}
