/*
 * A suspendable job that calls the billing view model's syncEntitlements once and returns Unit
 * when it completes. invoke builds a fresh instance with create and then runs invokeSuspend on it.
 * The label field records which step a resume lands in.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The refresh each resume after the first starts (MainActivity.onResume): it syncs the purchases
 * and entitlements of the billing view model again.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    public int label;

    public RefreshCoroutine(BillingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // A fresh instance runs each launch, so this object's label never leaks between runs; the
        // Unit passed in is only the starting result.
        return ((RefreshCoroutine) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Moved to 1 before the call: if syncEntitlements suspends, the resume re-enters
                // with label 1 and only rethrows a failed result. Syncing a second time would need
                // label to still be 0.
                this.label = 1;
                if (this.viewModel.syncEntitlements(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
