package arrangement;

/** What a child of a row or column asks of it: its own cross alignment (null for the default). */
public final class LineParentData {
    public final CrossAlignment crossAlignment;

    public LineParentData(CrossAlignment crossAlignment) {
        this.crossAlignment = crossAlignment;
    }
}
