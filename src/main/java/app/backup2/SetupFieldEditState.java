/*
 * Holds the step under edit with its text value. FieldEntryCoroutine reads step.key from it to
 * decide whether the edit is kept or replaced by null.
 */
package app.backup2;

/**
 * The field step being edited and its current value.
 */
public final class SetupFieldEditState {
    public final FieldStep step;

    public final String value;

    public SetupFieldEditState(FieldStep step, String value) {
        // Both arguments go to E4.k_2.f with their names before assignment. hashCode later
        // dereferences both fields, so neither can be null there.
        E4.k_2.f("step", step);
        E4.k_2.f("value", value);
        this.step = step;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetupFieldEditState)) return false;
        SetupFieldEditState that = (SetupFieldEditState) other;
        if (!E4.k_2.a(this.step, that.step)) return false;
        return E4.k_2.a(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        int i = this.step.hashCode() * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SetupFieldEditState(step=" + step + ", value=" + value + ")";
    }
}
