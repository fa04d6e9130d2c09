/*
 * A coroutine block that downgrades a shared player mode. When the mode state holds BOTH and the
 * groups-only flag is true, it switches the mode to GROUPS; otherwise it leaves both states
 * untouched. a0 copies the block through c with the given continuation and runs g on the copy with
 * Unit.
 */
package app.epg2;

public final class BothModeResetter extends w4.i_2 implements D4.e_2 {
        public final J.U_2 modeState;
        public final J.U_2 groupsOnlyState;

        public BothModeResetter(J.U_2 mutableState, J.U_2 mutableState2, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.modeState = mutableState;
                this.groupsOnlyState = mutableState2;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                BothModeResetter bothModeResetter = (BothModeResetter) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = q4.m_2.a;
                bothModeResetter.g(unit);
                return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
                return new BothModeResetter(this.modeState, this.groupsOnlyState, continuation);
        }

        @Override
        public final Object g(Object obj) {
                j0.c_2.g0(obj);
                float defaultDp = Defaults.defaultDp;
                J.U_2 mode = this.modeState;
                // Example: mode BOTH with the flag false gives no change, and mode BOTH with the
                // flag true gives GROUPS. The flag is cast to Boolean and unboxed, so that state
                // must hold a non-null Boolean.
                if (((PlayerState) mode.getValue()) == PlayerState.BOTH && ((Boolean) this.groupsOnlyState.getValue()).booleanValue()) {
                        mode.setValue(PlayerState.GROUPS);
                }
                return q4.m_2.a;
        }
}
