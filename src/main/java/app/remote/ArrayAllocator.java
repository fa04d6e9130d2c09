package app.remote;

/**
 * Creates the per-flow array of length flows.length: an Object[] for kind 0 and a ConstraintsState[] for
 * any other kind.
 */
public final class ArrayAllocator extends E4.l_2 implements D4.a_2 {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow[] flows;

    public ArrayAllocator(kotlinx.coroutines.flow.Flow[] flows, int kind) {
        super(0);
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object o() {
        switch (kind) {
            case 0:
                return new Object[this.flows.length];
            default:
                return new androidx.work.impl.constraints.ConstraintsState[this.flows.length];
        }
    }
}
