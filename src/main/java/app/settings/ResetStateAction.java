/*
 * Invoking it writes a reset value into one J.U_2 holder. Index 0 or 1 writes null, and every
 * other index writes Boolean.FALSE, including negative values and values above 13.
 */
package app.settings;

public final class ResetStateAction extends E4.l_2 implements D4.a_2 {
    public final int index;
    public final J.U_2 state;

    /**
     * The caller must pair the index with a holder that accepts the written value: a nullable
     * holder for 0 or 1 and a boolean holder otherwise. Index 5 on a String holder would store a
     * Boolean, which a later String cast would reject.
     */
    public ResetStateAction(J.U_2 mutableState, int i) {
        super(0);
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object o() {
        // Every branch returns this same q4.m_2.a object.
        Object obj = q4.m_2.a;
        J.U_2 mutableState = this.state;
        // Cases 2 to 13 and the default are identical, so a new call site with any index of 2 or
        // more needs no new case.
        switch (this.index) {
            case 0:
                mutableState.setValue(null);
                return obj;
            case 1:
                {
                    float cardWidth = BackupScreens.cardWidth;
                    mutableState.setValue(null);
                    return obj;
                }
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return obj;
            default:
                mutableState.setValue(Boolean.FALSE);
                return obj;
        }
    }
}
