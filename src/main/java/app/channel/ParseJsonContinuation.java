/*
 * Holds streamChannelArray's saved fields, including a JsonReader, between suspensions. On resume,
 * g stores the value in result, sets the sign bit of resultLabel, and calls
 * repositoryRef.streamChannelArray with null arguments plus this object. g declares IOException so
 * that call's checked failures pass through.
 */
package app.channel;

import android.util.JsonReader;

import java.io.IOException;

public final class ParseJsonContinuation extends w4.c_2 {
    public D4.e_2 decimal;
    public JsonReader jsonReader;
    public int label;
    public String name;
    public Object result;
    public int resultLabel;
    public final XtreamClient repositoryRef;
    public XtreamClient state;

    public ParseJsonContinuation(XtreamClient xtreamClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repositoryRef = xtreamClient;
    }

    @Override
    public final Object g(Object obj) throws IOException {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repositoryRef.streamChannelArray(null, null, null, this);
    }
}
