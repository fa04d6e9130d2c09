/*
 * Two shared single-argument functions that read their argument as an int and discard it. Variant
 * 0 returns q4.m_2.a, and any other variant returns W.j_2.c.
 */
package app.epg3;

public final class IntToUnitLambda extends E4.l_2 implements D4.c_2 {
    public static final IntToUnitLambda UNIT_RESULT = new IntToUnitLambda(1, 0);
    public static final IntToUnitLambda DEFAULT_RESULT = new IntToUnitLambda(1, 1);

    public final int variant;

    public IntToUnitLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object p0) {
        switch (this.variant) {
            case 0:
                ((Number) p0).intValue();
                return q4.m_2.a;
            default:
                ((Number) p0).intValue();
                return W.j_2.c;
        }
    }
}
