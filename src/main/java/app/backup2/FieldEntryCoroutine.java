package app.backup2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

/**
 * Clears the field edit state when the setup leaves field entry or the current field step
 * differs from the one being edited.
 */
public final class FieldEntryCoroutine extends w4.i_2 implements D4.e_2 {
    public final List tips;
    public final MutableState fieldStateFlow;
    public final MutableState editState;
    public final MutableIntState stepState;

    public FieldEntryCoroutine(List tips, MutableState fieldStateFlow, MutableState editState, MutableIntState stepState, kotlin.coroutines.Continuation completion) {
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
        MutableState editState = this.editState;
        MutableIntState stepState = this.stepState;
        return new FieldEntryCoroutine(tips, fieldStateFlow, editState, stepState, completion);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $changed = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0($result);
        LoadState phase = (LoadState) fieldStateFlow.getValue();
        LoadState fieldEntry = LoadState.FIELD_ENTRY;
        kotlin.Unit unit = q4.m_2.a;
        MutableState edit = editState;
        // Outside FIELD_ENTRY no edit may survive, so it is always cleared.
        if (phase != fieldEntry) {
            edit.setValue(null);
            return unit;
        }
        // The step at the current index may be absent. In that case the edit is cleared below.
        FieldStep candidate = (FieldStep) r4.m_2.V(stepState.getIntValue(), tips);
        SetupFieldEditState editing = (SetupFieldEditState) edit.getValue();
        if (candidate != null) {
            FieldStep editedStep;
            String keyB;
            if (editing != null && (editedStep = editing.step) != null) {
                keyB = editedStep.key;
            } else {
                keyB = null;
            }
            // Steps are compared only by key, so an edit survives a change of label or optional
            // flag. A null edit, or a candidate with a different key, clears it.
            if (E4.k_2.a(keyB, candidate.key)) {
                return unit;
            }
        }
        edit.setValue(null);
        return unit;
    }
}
