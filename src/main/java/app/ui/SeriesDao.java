package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to the receiver map's get: it gives the value stored under a key, or null. */
public final class SeriesDao extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SeriesDao(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        return ((Map) this.receiver).get(key);
    }
}
