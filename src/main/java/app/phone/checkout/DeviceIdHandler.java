/*
 * Handles a device id by launching a RemoveDevice coroutine for the target BillingViewModel
 * through CoroutineLauncher. Both kinds do the same work; they differ only in the parameter name
 * reported by the null check.
 */
package app.phone.checkout;

import androidx.lifecycle.i0_2;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import app.sync.BillingViewModel;
import app.sync.RemoveDevice;

import async.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeviceIdHandler extends LambdaImpl implements Function1 {
    public final int kind;
    public final BillingViewModel target;

    public DeviceIdHandler(BillingViewModel target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // The argument must be a String; any other type fails the cast before any work starts.
        String deviceId = (String) p1;
        switch (kind) {
            case 0:
                // A null id is rejected here, before any coroutine is launched, so RemoveDevice
                // never receives null.
                Intrinsics.checkNotNullParameter("it", deviceId);
                BillingViewModel target = this.target;
                target.getClass();
                // The launch returns at once; removal runs in the coroutine, and the handler
                // returns Unit without waiting for it.
                CoroutineLauncher.launch(i0_2.j(target), null, 0, new RemoveDevice(target, deviceId, null), 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("deviceId", deviceId);
                BillingViewModel target2 = this.target;
                target2.getClass();
                CoroutineLauncher.launch(i0_2.j(target2), null, 0, new RemoveDevice(target2, deviceId, null), 3);
                return Unit.INSTANCE;
        }
    }
}
