/*
 * Eight small no-argument callbacks, each writing a pair of Compose states, first stateA and then
 * stateB. caseId picks which values are written. The values each case writes fix the kind of state
 * a caller must pass, for example a Long for stateB in case 0 and a FullScreenMenuState for stateA
 * in case 1.
 */
package app.ui2;

import app.channels2.CursorUtil;
import app.epg2.ChannelGuideKt;
import app.epg2.FullScreenMenuState;
import app.home.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lang.LambdaImpl;
import androidx.compose.runtime.MutableState;

public final class StateResetAction extends LambdaImpl implements Function0 {
    public final int caseId;
    public final MutableState stateA;
    public final MutableState stateB;

    public StateResetAction(MutableState mutableState, MutableState state2, int caseId) {
        super(0);
        this.caseId = caseId;
        this.stateA = mutableState;
        this.stateB = state2;
    }


    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                this.stateA.setValue(Boolean.FALSE);
                // stateB receives a boxed Long zero, so it must hold a Long-typed value.
                this.stateB.setValue(0L);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState menuState = this.stateA;
                FullScreenMenuState fullScreenMenuState = (FullScreenMenuState) menuState.getValue();
                // Steps the menu back to its parent; at the top level parentMenu is null, and a
                // null menu stays null.
                menuState.setValue(fullScreenMenuState != null ? fullScreenMenuState.parentMenu : null);
                ChannelGuideKt.setBooleanValue(stateB, false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.stateA.setValue(null);
                ChannelGuideKt.setBooleanValue(stateB, false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.stateA.setValue(Boolean.FALSE);
                // stateB receives a fixed message after the description is closed.
                this.stateB.setValue("Description closed");
                return Unit.INSTANCE;
            }
            case 4: {
                this.stateA.setValue(Boolean.FALSE);
                this.stateB.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Selects the search action in stateA and sets stateB to true.
                this.stateA.setValue(ActionType.SEARCH);
                this.stateB.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.stateA.setValue(null);
                CursorUtil.setFlag(stateB, false);
                return Unit.INSTANCE;
            }
            // Any caseId outside 0 to 6 lands here and writes the same values as case 4.
            default:
                this.stateA.setValue(Boolean.FALSE);
                this.stateB.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
