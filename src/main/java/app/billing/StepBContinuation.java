package app.billing;

import w4.c_2;

import u4.d_2;

public final class StepBContinuation extends c_2 {

    public DirectApiClient savedClient;

    public String savedText;

    public Object result;

    public int label;

    public final DirectApiClient client;

    public StepBContinuation(DirectApiClient directApiClient, d_2 continuation) {
        super(continuation);
        this.client = directApiClient;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume; stepB gets null and relies on savedClient
        // and savedText.
        this.label |= Integer.MIN_VALUE;
        return this.client.stepB(null, this);
    }
}
