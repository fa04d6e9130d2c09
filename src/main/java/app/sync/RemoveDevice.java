/*
 * A suspendable job that frees one device's seat by calling removeDevice in RemoveDeviceKt with
 * the stored view model and device id, then returns Unit. invoke builds a fresh instance through
 * create and runs invokeSuspend on it. The label field holds the step across a suspension.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launched to free the seat of one device (BillingViewModel.removeDevice). */
public final class RemoveDevice extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    public final String deviceId;
    private int label;

    public RemoveDevice(BillingViewModel viewModel, String deviceId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveDevice) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The device id is carried into the new instance so that every launch targets the same
        // device.
        return new RemoveDevice(viewModel, deviceId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension takes case 1, rethrows a
                // failed result and does not remove the device a second time.
                label = 1;
                Object outcome = RemoveDeviceKt.removeDevice(viewModel, deviceId, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
