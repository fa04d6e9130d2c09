/*
 * A coroutine block that resets a form. It nulls the selected item, edited item, pending uri,
 * error and status states, and it closes the dialog flag only when enabled or forced is set. c
 * rebuilds the block with the same eight captured values and a new continuation, and a0 runs g on
 * that copy with Unit.
 */
package app.epg2;

public final class ClearFieldsCoroutine extends w4.i_2 implements D4.e_2 {
        public final boolean enabled;
        public final boolean forced;
        public final J.U_2 selectedItem;
        public final J.U_2 editedItem;
        public final J.U_2 pendingUri;
        public final J.U_2 errorMessage;
        public final J.U_2 statusMessage;
        public final J.U_2 dialogOpen;

        public ClearFieldsCoroutine(boolean z, boolean z2, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.enabled = z;
                this.forced = z2;
                this.selectedItem = mutableState;
                this.editedItem = mutableState2;
                this.pendingUri = mutableState3;
                this.errorMessage = mutableState4;
                this.statusMessage = mutableState5;
                this.dialogOpen = mutableState6;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                ClearFieldsCoroutine clearFieldsCoroutine = (ClearFieldsCoroutine) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = q4.m_2.a;
                clearFieldsCoroutine.g(unit);
                return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
                return new ClearFieldsCoroutine(this.enabled, this.forced, this.selectedItem, this.editedItem, this.pendingUri, this.errorMessage, this.statusMessage, this.dialogOpen, continuation);
        }

        @Override
        public final Object g(Object obj) {
                j0.c_2.g0(obj);
                float defaultDp = Defaults.defaultDp;
                // These five states are cleared whatever the flags hold, so a caller that passes
                // both flags false still loses any selection, uri and messages.
                this.selectedItem.setValue(null);
                this.editedItem.setValue(null);
                this.pendingUri.setValue(null);
                this.errorMessage.setValue(null);
                this.statusMessage.setValue(null);
                boolean z = this.enabled;
                // Either flag is enough: enabled false with forced true still passes dialogOpen
                // and false to Defaults.setBooleanState. Only both flags false leave the dialog
                // flag alone.
                if (z || this.forced) {
                        Defaults.setBooleanState(this.dialogOpen, false);
                }
                return q4.m_2.a;
        }
}
