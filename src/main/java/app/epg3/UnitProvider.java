/*
 * A shared no-argument function whose o returns q4.m_2.a on every call.
 */
package app.epg3;

public final class UnitProvider extends E4.l_2 implements D4.a_2 {
    public static final UnitProvider INSTANCE = new UnitProvider(0);

    @Override
    public final Object o() {
        return q4.m_2.a;
    }

    public UnitProvider(int arity) {
        super(arity);
    }
}
