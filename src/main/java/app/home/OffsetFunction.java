/*
 * Single-argument function with two shared instances, DEFAULT_OFFSET and ALT_OFFSET, which differ
 * only in kind.
 */
package app.home;

public final class OffsetFunction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {
    public static final OffsetFunction DEFAULT_OFFSET = new OffsetFunction(1, 0);
    public static final OffsetFunction ALT_OFFSET = new OffsetFunction(1, 1);
    public final int kind;

    public OffsetFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Both variants ignore the input and return a fixed offset.
    @Override
    public final Object invoke(Object obj) {
        // Each case still unboxes its argument first, so a non-Number throws ClassCastException
        // and null throws NullPointerException before the offset is returned.
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                return -20;
            default:
                ((Number) obj).intValue();
                return -20;
        }
    }
}
