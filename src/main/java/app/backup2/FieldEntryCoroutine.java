/*
 * A coroutine body that checks each time it runs whether the setup is still at
 * LoadState.FIELD_ENTRY. It also checks whether the step picked from tips by the stepState index
 * still matches the step held in editState. In every other case it writes null into editState. a0
 * builds a fresh instance through c and runs g with unit, so each run starts from the same four
 * captured states.
 */
package app.backup2;

import J.U_2;
import J.Z_2;

import java.util.List;

/**
 * Clears the field edit state when the setup leaves field entry or the current field step
 * differs from the one being edited.
 */
public final class FieldEntryCoroutine extends w4.i_2 implements D4.e_2 {
    /**
     * Steps looked up with the integer read from stepState. A null result from r4.m_2.V clears the
     * edit state instead of keeping it.
     */
    public final List tips;
    public final U_2 fieldStateFlow;
    public final U_2 editState;
    public final Z_2 stepState;

    public FieldEntryCoroutine(List tips, U_2 fieldStateFlow, U_2 editState, Z_2 stepState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.tips = tips;
        this.fieldStateFlow = fieldStateFlow;
        this.editState = editState;
        this.stepState = stepState;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        return ((FieldEntryCoroutine) c((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation completion) {
        U_2 editState = this.editState;
        Z_2 stepState = this.stepState;
        return new FieldEntryCoroutine(tips, fieldStateFlow, editState, stepState, completion);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $changed = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0($result);
        LoadState phase = (LoadState) fieldStateFlow.getValue();
        LoadState fieldEntry = LoadState.FIELD_ENTRY;
        kotlin.Unit unit = q4.m_2.a;
        U_2 edit = editState;
        // Outside field entry no edit may stay open, so any phase other than FIELD_ENTRY clears
        // the state before the step lookup runs.
        if (phase != fieldEntry) {
            edit.setValue(null);
            return unit;
        }
        FieldStep candidate = (FieldStep) r4.m_2.V(stepState.k(), tips);
        SetupFieldEditState editing = (SetupFieldEditState) edit.getValue();
        if (candidate != null) {
            FieldStep editedStep;
            String keyB;
            // With no edit open, keyB becomes null, so the check below still runs, against null.
            if (editing != null && (editedStep = editing.step) != null) {
                keyB = editedStep.key;
            } else {
                keyB = null;
            }
            // This is the only path that returns without writing; a null candidate or a failing
            // key check falls through to the clear. Example: an edit on step key "host" while the
            // index now picks "port" is cleared.
            if (E4.k_2.a(keyB, candidate.key)) {
                return unit;
            }
        }
        edit.setValue(null);
        return unit;
    }
}
