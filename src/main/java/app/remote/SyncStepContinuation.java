/*
 * Resumption object for RemoteEpgService.loadGroupNames: g stores the resumed value in result and
 * calls that instance method on owner.
 */
package app.remote;

import java.util.ArrayList;

public final class SyncStepContinuation extends w4.c_2 {
    public Object L$0;
    public ArrayList L$1;
    public int I$0;
    public Object result;
    public int labelBits;

    public final RemoteEpgService owner;

    public SyncStepContinuation(RemoteEpgService owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Flags the call as resumed so the state machine reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        // loadGroupNames takes only this object, so no other arguments need filling; a labelBits
        // of 0 becomes Integer.MIN_VALUE.
        return this.owner.loadGroupNames(this);
    }
}
