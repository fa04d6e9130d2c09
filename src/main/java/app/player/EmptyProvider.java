/*
 * Supplies a shared instance, EMPTY, whose o() always returns null, built with an arity of 0.
 */
package app.player;

public final class EmptyProvider extends E4.l_2 implements D4.a_2 {
    public static final EmptyProvider EMPTY = new EmptyProvider(0);

    @Override
    public final Object o() {
        return null;
    }

    public EmptyProvider(int arity) {
        super(arity);
    }
}
