/*
 * Continuation for PlaylistParser.parse: invokeSuspend stores the value it is resumed with in
 * result, marks state and calls parse again with itself as the continuation.
 */
package app.playlist2;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.IntRef playlist;
    public kotlin.jvm.internal.Ref.IntRef output;
    public List channels;
    public int state;
    public Object result;

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so state 2
        // becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return PlaylistParser.parse(null, null, null, null, this);
    }
}
