/*
 * A single-field value wrapping the title text being edited for a manual recording. Equality, hash
 * and string form all derive from that one string, so two wrappers with equal text are
 * interchangeable.
 */
package app.epg2;

public final class ManualRecordTitleEditState {
    public final String value;

    public ManualRecordTitleEditState(String str) {
        E4.Intrinsics.f("value", str);
        // value is passed to E4.Intrinsics.f before assignment; hashCode calls value.hashCode()
        // directly.
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this
                == obj) {
            return true;
        }
        if (!(obj instanceof ManualRecordTitleEditState)) {
            return false;
        }
        ManualRecordTitleEditState
                manualRecordTitleEditState = (ManualRecordTitleEditState) obj;
        if (!E4.Intrinsics.areEqual(this.value,
                manualRecordTitleEditState.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return N2.p_2.t(new StringBuilder("ManualRecordTitleEditState(value="), this.value, ")");
    }
}
