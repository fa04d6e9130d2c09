/*
 * Builds, once at class load, a table indexed by a Handle's ordinal that gives a small branch
 * number.
 */
package selection;

import app.ui.Handle;

/** Maps each Handle to its branch: 1 Cursor, 2 SelectionStart, 3 SelectionEnd. */
public final class HandleSwitchMap {
    public static final int[] $SwitchMap$app$ui$Handle;

    static {
        // Sized by values(), so every ordinal has a slot; unlisted constants keep 0.
        int[] map = new int[Handle.values().length];
        map[Handle.Cursor.ordinal()] = 1;
        map[Handle.SelectionStart.ordinal()] = 2;
        map[Handle.SelectionEnd.ordinal()] = 3;
        $SwitchMap$app$ui$Handle = map;
    }

    private HandleSwitchMap() {
    }
}
