package app.backup2;

/**
 * No-op callback passed to the back handler of the import screen.
 */
public final class NoOpLambda extends E4.l_2 implements D4.a_2 {
    /**
     * A single shared instance. o() has no effect beyond returning the shared result value.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    public NoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object o() {
        return q4.m_2.a;
    }
}
