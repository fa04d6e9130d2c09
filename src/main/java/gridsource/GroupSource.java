package gridsource;

import grid.GridGroup;

/** Gives the grid line at a line index. */
public interface GroupSource {
    GridGroup groupAt(int index);
}
