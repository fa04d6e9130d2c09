/*
 * Value holder for one field step. FieldEntryCoroutine compares its key to decide whether an open
 * edit still belongs to the current step. SetupFieldEditState embeds it, so these equals and
 * hashCode methods feed that type's own.
 */
package app.backup2;

/**
 * A setup form field step: key, label and whether it is optional.
 */
public final class FieldStep {
    public final String key;

    public final String label;

    public final boolean optional;

    public FieldStep(String key, String label, boolean optional) {
        this.key = key;
        this.label = label;
        this.optional = optional;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldStep)) return false;
        FieldStep that = (FieldStep) other;
        if (!E4.k_2.a(this.key, that.key)) return false;
        if (!E4.k_2.a(this.label, that.label)) return false;
        return this.optional == that.optional;
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so key must be non-null here. The boolean adds 1231 for
        // true or 1237 for false, the same values Boolean.hashCode uses.
        return o0.D_2.s(this.key.hashCode() * 31, 31, this.label) + (this.optional ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldStep(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", optional=");
        sb.append(this.optional);
        sb.append(")");
        return sb.toString();
    }
}
