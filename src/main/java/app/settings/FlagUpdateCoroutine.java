/*
 * Coroutine that, when its flag is true, sets a boolean state to true and asks the billing view
 * model to refresh purchases. invoke creates a fresh copy with the same three values and runs it
 * once with Unit. The body never suspends.
 */
package app.settings;

import app.core.SluiceUtils;
import app.sync.BillingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class FlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gate for the whole body; when false the coroutine finishes without touching the state or
     * billing.
     */
    public final boolean showHeader;
    public final BillingViewModel changedFlags;
    /**
     * State set to TRUE before the purchase refresh is requested.
     */
    public final MutableState value;

    public FlagUpdateCoroutine(boolean z, BillingViewModel billingViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.showHeader = z;
        this.changedFlags = billingViewModel;
        this.value = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagUpdateCoroutine coroutine = (FlagUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        BillingViewModel billingViewModel = this.changedFlags;
        MutableState mutableState = this.value;
        // The copy carries the same flag, view model and state; only the continuation is new.
        return new FlagUpdateCoroutine(this.showHeader, billingViewModel, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        if (this.showHeader) {
            float spacing = BackupScreens.spacing;
            Boolean value2 = Boolean.TRUE;
            // The state changes first, so it is already true even if refreshPurchases throws.
            this.value.setValue(value2);
            this.changedFlags.refreshPurchases();
        }
        return Unit.INSTANCE;
    }
}
