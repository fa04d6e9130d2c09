/*
 * Base for an action bound to a start index and length, which subclasses perform against a
 * SqliteDatabase.
 */
package app.core;

import sqlite.SqliteDatabase;

public abstract class ActionSlot {
    public final int startIndex;
    public final int length;

    public ActionSlot(int startIndex, int length) {
        this.startIndex = startIndex;
        this.length = length;
    }

    public abstract void perform(SqliteDatabase database);
}
