package lambdas;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a list captured when it was built; kind 22 is a handshake's peer certificates.
 */
public final class ListLambda extends Lambda implements Function0 {
    public final int kind;
    public final List list;

    public ListLambda(int kind, List list) {
        super(0);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return this.list;
    }
}
