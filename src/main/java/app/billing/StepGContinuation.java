/*
 * Resumption state for DirectApiClient.stepG, with a savedClient slot beside the result and label;
 * g records the result and hands itself back to stepG.
 */
package app.billing;

import w4.c_2;

import kotlin.coroutines.Continuation;

public final class StepGContinuation extends c_2 {

    public DirectApiClient savedClient;

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepGContinuation(DirectApiClient directApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepG(this);
    }
}
