/*
 * Resumption state for DirectApiClient.stepD: keeps the client, the last result and a label, and g
 * re-enters stepD with a null first argument.
 */
package app.billing;

import w4.c_2;

import kotlin.coroutines.Continuation;

public final class StepDContinuation extends c_2 {

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepDContinuation(DirectApiClient directApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepD(null, this);
    }
}
