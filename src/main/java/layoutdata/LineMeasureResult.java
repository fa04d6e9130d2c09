package layoutdata;

/** One measured line of a row or column: its children's index range, cross size and main-axis positions. */
public final class LineMeasureResult {
    public final int startIndex;
    public final int endIndex;
    public final int crossAxisSize;
    public final int[] mainAxisPositions;

    public LineMeasureResult(int startIndex, int endIndex, int crossAxisSize, int[] mainAxisPositions) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisPositions = mainAxisPositions;
    }
}
