/*
 * Zero-argument action that writes to two states captured at construction and returns q4.m_2.a; it
 * reads nothing, so calling it repeatedly leaves the same end state.
 */
package app.ondemand;

public final class DismissLambda extends E4.l_2 implements D4.a_2 {
    public final int variant;
    public final J.U_2 visibleState;
    public final J.Z_2 indexState;

    public DismissLambda(J.U_2 visibleState, J.Z_2 indexState, int variant) {
        // Arity 0 matches o, which takes no argument.
        super(0);
        this.variant = variant;
        this.visibleState = visibleState;
        this.indexState = indexState;
    }

    @Override
    public final Object o() {
        // Both variants do the same: set visibility false, then set the index state to 1.
        int mode = variant;
        J.Z_2 index = this.indexState;
        J.U_2 visible = this.visibleState;
        switch (mode) {
            case 0:
                // In both branches the visibility write comes before the index write.
                visible.setValue(Boolean.FALSE);
                index.setIntValue(1);
                return q4.m_2.a;
            default:
                visible.setValue(Boolean.FALSE);
                index.setIntValue(1);
                return q4.m_2.a;
        }
    }
}
