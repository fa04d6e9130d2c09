/*
 * Immutable pair of a window start index and a row index local to that window, with value equality
 * over both ints.
 */
package app.sync;

public final class EpgRowBoundary {
    public final int windowStartIndex;
    public final int localRowIndex;

    public EpgRowBoundary(int windowStartIndex, int localRowIndex) {
        this.windowStartIndex = windowStartIndex;
        this.localRowIndex = localRowIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgRowBoundary)) {
            return false;
        }
        EpgRowBoundary that = (EpgRowBoundary) other;
        if (this.windowStartIndex != that.windowStartIndex) {
            return false;
        }
        return this.localRowIndex == that.localRowIndex;
    }

    @Override
    public final int hashCode() {
        // Example: windowStartIndex 2 and localRowIndex 5 give 2 * 31 + 5 = 67, while swapping
        // them gives 5 * 31 + 2 = 157, so the order of the pair matters.
        return this.windowStartIndex * 31 + this.localRowIndex;
    }

    @Override
    public final String toString() {
        // The printed label is EpgRowBoundaryJump rather than the class name, so log searches must
        // use that text.
        return "EpgRowBoundaryJump(windowStartIndex=" + this.windowStartIndex + ", localRowIndex=" + this.localRowIndex + ")";
    }
}
