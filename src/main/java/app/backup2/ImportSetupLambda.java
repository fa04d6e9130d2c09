package app.backup2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

/**
 * Callback that hands the captured setup state to the setup step handler; both cases do the same.
 */
public final class ImportSetupLambda extends E4.l_2 implements D4.a_2 {
    public final int caseIndex;
    public final List tips;
    public final D4.a_2 onBack;
    public final MutableState fieldState;
    public final MutableIntState indexState;
    public final MutableState phaseState;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;

    public ImportSetupLambda(List tips, D4.a_2 onBack, MutableState fieldState, MutableIntState indexState, MutableState phaseState, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, int caseIndex) {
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

    /**
     * Both cases make the identical call, so caseIndex has no effect on behaviour.
     */
    @Override
    public final Object o() {
        switch (caseIndex) {
            case 0:
                {
                    MutableState stateB = this.stateB;
                    MutableState stateC = this.stateC;
                    // The argument order must match the handler's parameters: tips, onBack,
                    // fieldState, indexState, phaseState, then stateB..stateE.
                    android.support.v4.media.session.b_2.l(tips, onBack, fieldState, indexState, phaseState, stateB, stateC, stateD, stateE);
                    return q4.m_2.a;
                }
            default:
                {
                    MutableState stateB2 = this.stateB;
                    MutableState stateC2 = this.stateC;
                    android.support.v4.media.session.b_2.l(tips, onBack, fieldState, indexState, phaseState, stateB2, stateC2, stateD, stateE);
                    return q4.m_2.a;
                }
        }
    }
}
