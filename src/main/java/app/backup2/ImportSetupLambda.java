/*
 * Zero-argument callback that stores the tips list, the back callback and seven state holders.
 * When invoked through o(), it passes them all to android.support.v4.media.session.b_2.l and
 * returns unit.
 */
package app.backup2;

import J.U_2;
import J.Z_2;

import java.util.List;

/**
 * Callback that hands the captured setup state to the setup step handler; both cases do the same.
 */
public final class ImportSetupLambda extends E4.l_2 implements D4.a_2 {
    public final int caseIndex;
    public final List tips;
    public final D4.a_2 onBack;
    public final U_2 fieldState;
    public final Z_2 indexState;
    public final U_2 phaseState;
    public final U_2 stateB;
    public final U_2 stateC;
    public final U_2 stateD;
    public final U_2 stateE;

    public ImportSetupLambda(List tips, D4.a_2 onBack, U_2 fieldState, Z_2 indexState, U_2 phaseState, U_2 stateB, U_2 stateC, U_2 stateD, U_2 stateE, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.tips = tips;
        this.onBack = onBack;
        this.fieldState = fieldState;
        this.indexState = indexState;
        this.phaseState = phaseState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object o() {
        switch (caseIndex) {
            case 0:
                {
                    U_2 stateB = this.stateB;
                    U_2 stateC = this.stateC;
                    // The receiving method takes the arguments in this order: tips, onBack,
                    // fieldState, indexState, phaseState, then stateB to stateE. The constructor
                    // takes caseIndex last although it is stored first.
                    android.support.v4.media.session.b_2.l(tips, onBack, fieldState, indexState, phaseState, stateB, stateC, stateD, stateE);
                    return q4.m_2.a;
                }
            default:
                {
                    U_2 stateB2 = this.stateB;
                    U_2 stateC2 = this.stateC;
                    android.support.v4.media.session.b_2.l(tips, onBack, fieldState, indexState, phaseState, stateB2, stateC2, stateD, stateE);
                    return q4.m_2.a;
                }
        }
    }
}
