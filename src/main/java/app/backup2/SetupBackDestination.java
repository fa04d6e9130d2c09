/*
 * Value pair of a LoadState phase and a field index, equal when the phase is the same constant and
 * the indices match.
 */
package app.backup2;

/**
 * Where a back press in the setup flow leads: the phase and the field index within it.
 */
public final class SetupBackDestination {
    public final LoadState phase;
    public final int fieldIndex;

    public SetupBackDestination(LoadState phase, int fieldIndex) {
        this.phase = phase;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetupBackDestination)) return false;
        SetupBackDestination that = (SetupBackDestination) other;
        if (this.phase != that.phase) return false;
        return fieldIndex == that.fieldIndex;
    }

    @Override
    public final int hashCode() {
        // phase must be non-null. For field index 2 the hash is 31 × phase.hashCode() + 2,
        // wrapping as normal int arithmetic.
        return this.phase.hashCode() * 31 + fieldIndex;
    }

    @Override
    public final String toString() {
        return "SetupBackDestination(phase=" + phase + ", fieldIndex=" + fieldIndex + ")";
    }
}
