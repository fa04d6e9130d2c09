/*
 * Resumption state for DirectApiClient.stepC, with a savedValue slot beside the result and label;
 * g records the result and calls stepC again with two null arguments.
 */
package app.billing;

import w4.c_2;

import kotlin.coroutines.Continuation;

public final class StepCContinuation extends c_2 {

    public Object savedValue;

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepCContinuation(DirectApiClient directApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepC(null, null, this);
    }
}
