package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The two functions that flattening a sequence of iterables uses. */
public final class SequenceLambdas extends Lambda implements Function1 {
    /** An iterable to its iterator. */
    public static final SequenceLambdas TO_ITERATOR = new SequenceLambdas(0);
    /** Each element unchanged. */
    public static final SequenceLambdas IDENTITY = new SequenceLambdas(1);

    public final int kind;

    public SequenceLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ((Iterable) value).iterator();
            default:
                return value;
        }
    }
}
