/*
 * Resumption state for DirectApiClient.stepH: keeps the client, the last result and a label, and
 * on g hands itself back to stepH.
 */
package app.billing;

import w4.c_2;

import kotlin.coroutines.Continuation;

public final class StepHContinuation extends c_2 {

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepHContinuation(DirectApiClient directApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepH(this);
    }
}
