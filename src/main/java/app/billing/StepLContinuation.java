package app.billing;

import w4.c_2;

import u4.d_2;

public final class StepLContinuation extends c_2 {

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepLContinuation(DirectApiClient directApiClient, d_2 continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so stepL knows it is resumed; its argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepL(null, this);
    }
}
