/*
 * Maps the results of a reminder query into EpgReminder objects. An integer kind chooses between a
 * list of every row and a single reminder from the first row. call runs the held SqlStatement on
 * the held ReminderDao's database through SluiceUtils.runRawQuery, finds the twelve reminder
 * columns by name, then reads each needed row into a new EpgReminder. Once the query has run, the
 * cursor is closed when call ends. The statement is released at the end of call for kinds other
 * than 1, and for kind 1 only when finalize runs.
 */
package app.live;

import android.database.Cursor;

import app.channels2.CursorColumns;
import app.core.Database;
import app.db.SqlStatement;
import app.sqlite.SluiceUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EpgReminderQuery implements Callable {
    /**
     * Fixed at construction; besides choosing the branch in call, it decides whether finalize
     * releases the statement.
     */
    public final int kind;
    /**
     * Only its database field is used, as the target of every query.
     */
    public final ReminderDao reminderDao;
    /**
     * Nothing here binds arguments, so the statement must arrive ready to run.
     */
    public final SqlStatement statement;

    public EpgReminderQuery(ReminderDao reminderDao, SqlStatement sqlStatement, int kind) {
        this.kind = kind;
        this.reminderDao = reminderDao;
        this.statement = sqlStatement;
    }

    // Kinds 0 and 1 read all rows; kind 2 and the rest read only the first row or null.
    @Override
    public final Object call() {
        // The four branches repeat the same column lookups and row reads, so a column added to
        // EpgReminder has to be read in every branch to keep them in step.
        switch (this.kind) {
            case 0:
                {
                    Database database = reminderDao.database;
                    SqlStatement statement = this.statement;
                    // The query runs before the try, so if runRawQuery throws there is no cursor
                    // to close, and the finally block, along with its statement release, is
                    // skipped.
                    Cursor _cursor = SluiceUtils.runRawQuery(database, statement);
                    ArrayList _result;
                    try {
                        // Column positions are resolved by name once, before the loop, so the
                        // order of columns in the SELECT does not matter and each row read is a
                        // plain index lookup.
                        int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_id");
                        int _cursorIndexOfChannelName = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_name");
                        int _cursorIndexOfProgramTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "program_title");
                        int _cursorIndexOfStartMs = CursorColumns.getColumnIndexOrThrow(_cursor, "start_ms");
                        int _cursorIndexOfEndMs = CursorColumns.getColumnIndexOrThrow(_cursor, "end_ms");
                        int _cursorIndexOfTriggerMs = CursorColumns.getColumnIndexOrThrow(_cursor, "trigger_ms");
                        int _cursorIndexOfDeliveryMode = CursorColumns.getColumnIndexOrThrow(_cursor, "delivery_mode");
                        int _cursorIndexOfIsManual = CursorColumns.getColumnIndexOrThrow(_cursor, "is_manual");
                        int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCreatedAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "created_at_ms");
                        int _cursorIndexOfFiredAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "fired_at_ms");
                        // getCount is used only as the list's starting capacity; an empty result
                        // gives an empty list, not null.
                        _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                            String _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                            String _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
                            long _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                            long _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                            long _tmpTriggerMs = _cursor.getLong(_cursorIndexOfTriggerMs);
                            String _tmpDeliveryMode = _cursor.getString(_cursorIndexOfDeliveryMode);
                            // SQLite has no boolean type, so is_manual is read as an integer where
                            // any nonzero value counts as true: 0 gives false, while 1 or 2 give
                            // true.
                            boolean _tmpIsManual = _cursor.getInt(_cursorIndexOfIsManual) != 0;
                            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            long _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
                            // fired_at_ms is tested with isNull first because getLong offers no
                            // way to tell NULL apart from a number; a NULL becomes null here.
                            Long _tmpFiredAtMs = _cursor.isNull(_cursorIndexOfFiredAtMs) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFiredAtMs));
                            // channel_name, program_title, delivery_mode and status go to
                            // constructor parameters that Checks.requireNotNull checks, so these
                            // columns are expected to hold no NULLs.
                            _result.add(new EpgReminder(_tmpId, _tmpChannelId, _tmpChannelName, _tmpProgramTitle, _tmpStartMs, _tmpEndMs, _tmpTriggerMs, _tmpDeliveryMode, _tmpIsManual, _tmpStatus, _tmpCreatedAtMs, _tmpFiredAtMs));
                        }
                    } finally {
                        // The cursor is closed first and the statement released second, and both
                        // steps run even if a read inside the try throws.
                        _cursor.close();
                        statement.release();
                    }
                    return _result;
                }
            case 1:
                {
                    // Same mapping as kind 0, except that the statement survives call, so this
                    // object can run the query again; finalize releases the statement later.
                    Cursor _cursor = SluiceUtils.runRawQuery(reminderDao.database, this.statement);
                    ArrayList _result;
                    try {
                        int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_id");
                        int _cursorIndexOfChannelName = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_name");
                        int _cursorIndexOfProgramTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "program_title");
                        int _cursorIndexOfStartMs = CursorColumns.getColumnIndexOrThrow(_cursor, "start_ms");
                        int _cursorIndexOfEndMs = CursorColumns.getColumnIndexOrThrow(_cursor, "end_ms");
                        int _cursorIndexOfTriggerMs = CursorColumns.getColumnIndexOrThrow(_cursor, "trigger_ms");
                        int _cursorIndexOfDeliveryMode = CursorColumns.getColumnIndexOrThrow(_cursor, "delivery_mode");
                        int _cursorIndexOfIsManual = CursorColumns.getColumnIndexOrThrow(_cursor, "is_manual");
                        int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCreatedAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "created_at_ms");
                        int _cursorIndexOfFiredAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "fired_at_ms");
                        _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                            String _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                            String _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
                            long _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                            long _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                            long _tmpTriggerMs = _cursor.getLong(_cursorIndexOfTriggerMs);
                            String _tmpDeliveryMode = _cursor.getString(_cursorIndexOfDeliveryMode);
                            boolean _tmpIsManual = _cursor.getInt(_cursorIndexOfIsManual) != 0;
                            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            long _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
                            Long _tmpFiredAtMs = _cursor.isNull(_cursorIndexOfFiredAtMs) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFiredAtMs));
                            _result.add(new EpgReminder(_tmpId, _tmpChannelId, _tmpChannelName, _tmpProgramTitle, _tmpStartMs, _tmpEndMs, _tmpTriggerMs, _tmpDeliveryMode, _tmpIsManual, _tmpStatus, _tmpCreatedAtMs, _tmpFiredAtMs));
                        }
                    } finally {
                        // Only the cursor is closed here; the statement stays held until finalize.
                        _cursor.close();
                    }
                    return _result;
                }
            case 2:
                {
                    Database database = reminderDao.database;
                    SqlStatement statement = this.statement;
                    // All twelve columns are resolved even though at most one row will be read.
                    Cursor _cursor = SluiceUtils.runRawQuery(database, statement);
                    Object _result;
                    try {
                        int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_id");
                        int _cursorIndexOfChannelName = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_name");
                        int _cursorIndexOfProgramTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "program_title");
                        int _cursorIndexOfStartMs = CursorColumns.getColumnIndexOrThrow(_cursor, "start_ms");
                        int _cursorIndexOfEndMs = CursorColumns.getColumnIndexOrThrow(_cursor, "end_ms");
                        int _cursorIndexOfTriggerMs = CursorColumns.getColumnIndexOrThrow(_cursor, "trigger_ms");
                        int _cursorIndexOfDeliveryMode = CursorColumns.getColumnIndexOrThrow(_cursor, "delivery_mode");
                        int _cursorIndexOfIsManual = CursorColumns.getColumnIndexOrThrow(_cursor, "is_manual");
                        int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCreatedAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "created_at_ms");
                        int _cursorIndexOfFiredAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "fired_at_ms");
                        // moveToFirst returns false for an empty result, in which case _result
                        // stays null and call returns null; rows after the first are never read.
                        boolean hasRow = _cursor.moveToFirst();
                        // Starts as null and stays null when fired_at_ms is NULL, which then
                        // becomes the reminder's firedAtMs.
                        Long _tmpFiredAtMs = null;
                        _result = null;
                        if (hasRow) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                            String _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                            String _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
                            long _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                            long _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                            long _tmpTriggerMs = _cursor.getLong(_cursorIndexOfTriggerMs);
                            String _tmpDeliveryMode = _cursor.getString(_cursorIndexOfDeliveryMode);
                            boolean _tmpIsManual = _cursor.getInt(_cursorIndexOfIsManual) != 0;
                            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            long _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
                            // Unlike the list branches, the fired time is assigned only when
                            // present, leaving the null set above otherwise.
                            if (!_cursor.isNull(_cursorIndexOfFiredAtMs)) {
                                _tmpFiredAtMs = _cursor.getLong(_cursorIndexOfFiredAtMs);
                                _result = _tmpFiredAtMs;
                            }
                            // The reminder built here replaces whatever _result held, so the value
                            // returned is the reminder for the first row.
                            _result = new EpgReminder(_tmpId, _tmpChannelId, _tmpChannelName, _tmpProgramTitle, _tmpStartMs, _tmpEndMs, _tmpTriggerMs, _tmpDeliveryMode, _tmpIsManual, _tmpStatus, _tmpCreatedAtMs, _tmpFiredAtMs);
                        }
                    } finally {
                        _cursor.close();
                        // Unlike kind 1, the statement is released as soon as the cursor is
                        // closed, so a second call on this object would run a released statement.
                        statement.release();
                    }
                    return _result;
                }
            // Any kind other than 0, 1 or 2, for example 3 or -1, lands here and behaves the same
            // as kind 2.
            default:
                {
                    Database database = reminderDao.database;
                    SqlStatement statement = this.statement;
                    Cursor _cursor = SluiceUtils.runRawQuery(database, statement);
                    Object _result;
                    try {
                        int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChannelId = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_id");
                        int _cursorIndexOfChannelName = CursorColumns.getColumnIndexOrThrow(_cursor, "channel_name");
                        int _cursorIndexOfProgramTitle = CursorColumns.getColumnIndexOrThrow(_cursor, "program_title");
                        int _cursorIndexOfStartMs = CursorColumns.getColumnIndexOrThrow(_cursor, "start_ms");
                        int _cursorIndexOfEndMs = CursorColumns.getColumnIndexOrThrow(_cursor, "end_ms");
                        int _cursorIndexOfTriggerMs = CursorColumns.getColumnIndexOrThrow(_cursor, "trigger_ms");
                        int _cursorIndexOfDeliveryMode = CursorColumns.getColumnIndexOrThrow(_cursor, "delivery_mode");
                        int _cursorIndexOfIsManual = CursorColumns.getColumnIndexOrThrow(_cursor, "is_manual");
                        int _cursorIndexOfStatus = CursorColumns.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCreatedAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "created_at_ms");
                        int _cursorIndexOfFiredAtMs = CursorColumns.getColumnIndexOrThrow(_cursor, "fired_at_ms");
                        // As in kind 2, an empty result leaves _result null and only the first row
                        // is mapped.
                        boolean hasRow = _cursor.moveToFirst();
                        Long _tmpFiredAtMs = null;
                        _result = null;
                        if (hasRow) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            int _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                            String _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                            String _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
                            long _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
                            long _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
                            long _tmpTriggerMs = _cursor.getLong(_cursorIndexOfTriggerMs);
                            String _tmpDeliveryMode = _cursor.getString(_cursorIndexOfDeliveryMode);
                            boolean _tmpIsManual = _cursor.getInt(_cursorIndexOfIsManual) != 0;
                            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            long _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
                            if (!_cursor.isNull(_cursorIndexOfFiredAtMs)) {
                                _tmpFiredAtMs = _cursor.getLong(_cursorIndexOfFiredAtMs);
                                _result = _tmpFiredAtMs;
                            }
                            _result = new EpgReminder(_tmpId, _tmpChannelId, _tmpChannelName, _tmpProgramTitle, _tmpStartMs, _tmpEndMs, _tmpTriggerMs, _tmpDeliveryMode, _tmpIsManual, _tmpStatus, _tmpCreatedAtMs, _tmpFiredAtMs);
                        }
                    } finally {
                        _cursor.close();
                        // Because of this release, call should run only once per object for this
                        // kind too.
                        statement.release();
                    }
                    return _result;
                }
        }
    }

    // Kind 1 keeps its statement after the query; it is released here instead.
    @Override
    public void finalize() throws Throwable {
        // The garbage collector calls finalize at an unpredictable time, possibly never, so a kind
        // 1 statement stays held until then.
        switch (kind) {
            case 1:
                statement.release();
                return;
            default:
                // Other kinds already released their statement in call, so they only defer to
                // Object's finalize.
                super.finalize();
                return;
        }
    }
}
