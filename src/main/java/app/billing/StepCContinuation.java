package app.billing;

import w4.c_2;

import u4.d_2;

public final class StepCContinuation extends c_2 {

    public Object savedValue;

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepCContinuation(DirectApiClient directApiClient, d_2 continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume; stepC gets null arguments and uses
        // savedValue instead.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepC(null, null, this);
    }
}
