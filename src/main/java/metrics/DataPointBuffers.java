/*
 * Holds a base time, starting at ActionType.DEFAULT, and two separate CategoryPicker buffers
 * created with the object.
 */
package metrics;

import actions.ActionType;

import pickers.CategoryPicker;

public final class DataPointBuffers {
    public long mBaseTime = ActionType.DEFAULT;
    public final CategoryPicker mFirstBuffer = new CategoryPicker();
    public final CategoryPicker mSecondBuffer = new CategoryPicker();
}
