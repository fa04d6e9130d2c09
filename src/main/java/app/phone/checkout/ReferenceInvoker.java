/*
 * Function reference adapter whose kind picks the target. Kind 0 starts a restore through the
 * receiver BillingViewModel's billing repository. Any other kind applies a CustomLiveGroupChannel
 * through ChannelViewModel.applyGroup. Both are suspend calls driven by the continuation passed as
 * the second argument.
 */
package app.phone.checkout;

import Preconditions.FunctionAdapter;

import app.live.CustomLiveGroupChannel;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReferenceInvoker extends FunctionAdapter implements Function2 {
    public final int kind;

    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String sig, int callsBits, int kind) {
        super(arity, callsBits, owner, receiver, name, sig);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String value = (String) p1;
                Continuation continuation = (Continuation) p2;
                // The receiver must be a BillingViewModel for kind 0 and a ChannelViewModel
                // otherwise, or the cast fails.
                Object result = ((BillingViewModel) super.receiver).billingRepository.startRestore(value, continuation);
                // A suspended result is passed back so the caller suspends; any completed result
                // is dropped and replaced by Unit.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                CustomLiveGroupChannel group = (CustomLiveGroupChannel) p1;
                Continuation continuation2 = (Continuation) p2;
                ChannelViewModel channelViewModel = (ChannelViewModel) super.receiver;
                Object result2 = ChannelViewModel.applyGroup(channelViewModel, group, continuation2);
                // Unlike kind 0, the applyGroup result, suspended or not, is returned as is.
                return result2;
        }
    }
}
