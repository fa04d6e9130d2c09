/*
 * Resumption state for DirectApiClient.stepB, with savedClient and savedText slots beside the
 * result and label; g records the result and calls stepB again with a null first argument.
 */
package app.billing;

import w4.c_2;

import kotlin.coroutines.Continuation;

public final class StepBContinuation extends c_2 {

    public DirectApiClient savedClient;

    public String savedText;

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepBContinuation(DirectApiClient directApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepB(null, this);
    }
}
