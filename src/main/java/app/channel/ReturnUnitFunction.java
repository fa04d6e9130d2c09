/*
 * Provides a FlowCollector that ignores what is emitted and returns at once. It has four shared
 * instances that differ only in kind.
 */
package app.channel;

public final class ReturnUnitFunction implements kotlinx.coroutines.flow.FlowCollector {
    public static final ReturnUnitFunction ZERO = new ReturnUnitFunction(0);
    public static final ReturnUnitFunction ONE = new ReturnUnitFunction(1);
    public static final ReturnUnitFunction TWO = new ReturnUnitFunction(2);
    public static final ReturnUnitFunction THREE = new ReturnUnitFunction(3);
    public final int kind;

    /**
     * kind only picks a switch branch, and every branch returns the same value, so the four
     * instances behave identically.
     */
    public ReturnUnitFunction(int kind) {
        this.kind = kind;
    }

    // Every variant ignores the emitted value and completes with Unit.
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return q4.m_2.a;
            case 1:
                return q4.m_2.a;
            case 2:
                return q4.m_2.a;
            default:
                return q4.m_2.a;
        }
    }
}
