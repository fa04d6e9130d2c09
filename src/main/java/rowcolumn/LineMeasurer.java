package rowcolumn;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

/** The children of a row (orientation 1) or column and their measured placeables, with the default cross alignment. */
public final class LineMeasurer {
    public final int orientation;
    public final Object measurables;
    public final Object placeables;
    public final Object crossAlignment;

    public LineMeasurer(int orientation, List measurables, Placeable[] placeables, arrangement.CrossAlignment crossAlignment) {
        this.orientation = orientation;
        this.measurables = measurables;
        this.placeables = placeables;
        this.crossAlignment = crossAlignment;
    }

    /** A child's size across the line: its height in a row, its width in a column. */
    public int crossAxisSize(Placeable placeable) {
        return this.orientation == 1 ? placeable.getHeight() : placeable.getWidth();
    }
}
