package app.ondemand;

public final class DismissLambda extends E4.l_2 implements D4.a_2 {
    public final int variant;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableIntState indexState;

    public DismissLambda(androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableIntState indexState, int variant) {
        super(0);
        this.variant = variant;
        this.visibleState = visibleState;
        this.indexState = indexState;
    }

    @Override
    public final Object o() {
        // Both variants do the same: set visibility false, then pass 1 and the index state to A.
        int mode = variant;
        androidx.compose.runtime.MutableIntState index = this.indexState;
        androidx.compose.runtime.MutableState visible = this.visibleState;
        switch (mode) {
            case 0:
                visible.setValue(Boolean.FALSE);
                N2.p_2.A(1, index);
                return q4.m_2.a;
            default:
                visible.setValue(Boolean.FALSE);
                N2.p_2.A(1, index);
                return q4.m_2.a;
        }
    }
}
