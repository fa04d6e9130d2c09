/*
 * Turns the rows of a recording query into DvrRecording objects, with an int mode, fixed at
 * construction, choosing how many rows to keep and when the statement is released. An instance
 * holds a RecordingDao, whose database the statement runs against, and the SqlStatement to run.
 * call() switches on the mode: modes 0, 3, 4 and the default branch map every row into an
 * ArrayList, modes 1 and 2 map only the first row or return null, and mode 5 hands off to
 * queryRecordings, which also builds a list. Every branch closes its cursor in a finally block.
 * Modes 1 to 5 also release the statement there, while finalize releases it for modes 0 and 6.
 */
package app.live;

import android.database.Cursor;

import app.channels2.CursorUtil;
import app.db.SqlStatement;
import app.sqlite.SluiceUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Declared as a raw Callable, so call() returns Object. Callers must cast the result to an
 * ArrayList of DvrRecording or to a single DvrRecording, which may be null, according to the mode
 * they constructed the instance with.
 */
public final class RecordingQuery implements Callable {
  /**
   * Selects the branch in both call() and finalize(). Values 1 to 5 release the statement inside
   * call(), and 0 and 6 release it in finalize(). Any other value, for example 7 or -1, takes the
   * default branch in both methods.
   */
  public final int mode;

  /**
   * Statement that every branch of call() passes to runRawQuery together with source.database.
   * Whether call() or finalize() releases it depends only on mode.
   */
  public final SqlStatement query;

  /**
   * Only its database field is read here, as the target of each runRawQuery call.
   */
  public final RecordingDao source;

  /**
   * Stores the three values without checking them or touching the database. The statement only
   * executes when call() is invoked, so building an instance is cheap and can happen on any
   * thread.
   */
  public RecordingQuery(final RecordingDao source, final SqlStatement query, final int mode) {
    this.mode = mode;
    this.source = source;
    this.query = query;
  }

  /**
   * Reads every row the statement returns into a new list, then closes the cursor and releases the
   * statement whether mapping finishes or throws. call() reaches it through mode 5, and its result
   * matches the inline list branches of modes 3 and 4.
   */
  private Object queryRecordings() {
    // The cursor is opened before the try, so the finally below covers failures from the column
    // lookups onward.
    final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
    try {
      // Column positions are looked up once by name, before any row is read. The per-row reads
      // below can then index by int instead of repeating a name lookup for each of the seventeen
      // columns on every row.
      final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
      final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
      final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
      final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
      final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
      final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
      final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
      final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
      final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
      final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
      final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
      final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
      final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
      final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
      final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
      final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
      // Sizing the list by getCount avoids regrowth: a cursor with 3 rows gives capacity 3. With 0
      // rows the loop never runs and the method returns an empty list, not null.
      final ArrayList<DvrRecording> _result = new ArrayList<DvrRecording>(_cursor.getCount());
      // A freshly returned cursor sits before the first row, so moveToNext both moves onto row one
      // and ends the loop by returning false after the last row.
      while (_cursor.moveToNext()) {
        final DvrRecording _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpProgramTitle;
        _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
        final long _tmpStartMs;
        _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
        final long _tmpEndMs;
        _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
        final Long _tmpActualStartMs;
        // Nullable columns are checked with isNull first, so a SQL NULL becomes a null Long or
        // String. For example, actual_start_ms holding NULL gives null, while a stored 5000 gives
        // Long 5000. Columns read without this check, such as start_ms, go straight into
        // primitives or plain Strings.
        if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
          _tmpActualStartMs = null;
        } else {
          _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
        }
        final Long _tmpActualEndMs;
        if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
          _tmpActualEndMs = null;
        } else {
          _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
        }
        final String _tmpSourceUrl;
        _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        final String _tmpOutputUri;
        if (_cursor.isNull(_cursorIndexOfOutputUri)) {
          _tmpOutputUri = null;
        } else {
          _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
        }
        final long _tmpFileSizeBytes;
        _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpIsManual;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsManual);
        // The flag is stored as an integer, and any non-zero value maps to true: 1 and 2 both give
        // true, and only 0 gives false.
        _tmpIsManual = _tmp != 0;
        final boolean _tmpIsAutoRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
        _tmpIsAutoRecurring = _tmp_1 != 0;
        final String _tmpAutoSeriesKey;
        if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
          _tmpAutoSeriesKey = null;
        } else {
          _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
        }
        final long _tmpCreatedAtMs;
        _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        // The arguments are positional, and several share a type (start, end, size and created
        // values are longs, most text fields are Strings). The order here must therefore match
        // DvrRecording's constructor exactly, because swapping two same-typed values would still
        // compile.
        _item = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
        _result.add(_item);
      }
      // Returning inside the try still runs the finally block, so the list reaches the caller only
      // after the cursor is closed and the statement released.
      return _result;
    } finally {
      // Runs both on the normal return and on any exception thrown while reading columns or
      // building objects.
      _cursor.close();
      // For mode 5 this is the only release, because finalize() releases the statement only for
      // modes 0 and 6.
      query.release();
    }
  }

  /**
   * Dispatches on mode. Every branch opens its own cursor from the same statement, so the branches
   * differ only in how many rows they map and whether the statement is released before returning.
   */
  @Override
  public Object call() {
    switch (mode) {
      // Mode 0 maps every row into a list, the same shape as modes 3 to 5, but its finally block
      // only closes the cursor.
      case 0: {
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // An empty result gives an empty list here too, so mode 0 callers can iterate without
          // checking for null.
          final ArrayList<DvrRecording> _result = new ArrayList<DvrRecording>(_cursor.getCount());
          // Each pass builds one DvrRecording from the current row. Rows keep whatever order the
          // statement's SQL produces, since nothing here sorts or filters them.
          while (_cursor.moveToNext()) {
            final DvrRecording _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            // Same NULL handling as in queryRecordings: an actual time that is NULL in the row
            // stays null in the DvrRecording instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            // is_manual 0 gives false, and any other stored integer gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Seventeen positional arguments, in the same order as every other branch. A change to
            // DvrRecording's constructor must be repeated in all six inline mapping blocks and in
            // queryRecordings.
            _item = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor is the only cleanup on this path, whether the list is returned or a
          // column read throws.
          _cursor.close();
        }
      }
      // Mode 1 is a single-record lookup that reads only the first row and releases the statement
      // afterwards. Its body is identical to mode 2.
      case 1: {
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // Declared final with no value, so each arm of the if below assigns it exactly once,
          // either to a new DvrRecording or to null.
          final DvrRecording _result;
          // moveToFirst returns false on an empty cursor, which sends control to the null branch.
          // With two or more rows only the first is mapped, and the others are never read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Built with the same argument order as the list branches, and returned on its own
            // rather than wrapped in a list.
            _result = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
          } else {
            // No matching row is reported as null, not as an exception, so callers of modes 1 and
            // 2 have to check the cast result for null.
            _result = null;
          }
          // Leaving through this return still runs the finally block, so the caller gets the
          // object after both cleanup steps.
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor is closed, including when no row was found and the result is
          // null.
          query.release();
        }
      }
      // Mode 2 has the same body as mode 1: the first row or null, with the statement released in
      // the finally block.
      case 2: {
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // Must be assigned on both paths below before the return can compile.
          final DvrRecording _result;
          // Example: a result of three rows still yields one DvrRecording, built from the row
          // moveToFirst lands on.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Only the row under the cursor feeds this object, and no further rows are read after
            // it.
            _result = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
          } else {
            // An empty result gives null here as well, and the finally block still closes the
            // cursor and releases the statement.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Because of this release, mode 2 needs no cleanup in finalize(), which calls
          // super.finalize() instead.
          query.release();
        }
      }
      // Mode 3 maps every row into a list, then closes and releases. Its body matches mode 4 and
      // queryRecordings, which mode 5 uses.
      case 3: {
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // Capacity equals getCount: for example, 12 rows give an initial capacity of 12, and the
          // list does not grow inside the loop.
          final ArrayList<DvrRecording> _result = new ArrayList<DvrRecording>(_cursor.getCount());
          // The loop never calls moveToFirst. It relies on the cursor starting before row one, as
          // it does when freshly returned by runRawQuery.
          while (_cursor.moveToNext()) {
            final DvrRecording _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Each DvrRecording is built only from the current row. Nothing is carried between
            // passes except the column indexes resolved before the loop.
            _item = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on the return above and on any exception from the cursor reads.
          _cursor.close();
          // Comes after close, so in mode 3 the statement is finished with by the time the list
          // reaches the caller.
          query.release();
        }
      }
      // Mode 4 maps every row into a list and then releases the statement, exactly like mode 3.
      case 4: {
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // A zero-row result yields an empty list with capacity 0 rather than null.
          final ArrayList<DvrRecording> _result = new ArrayList<DvrRecording>(_cursor.getCount());
          // Ends as soon as moveToNext returns false, so a cursor with 0 rows adds nothing.
          while (_cursor.moveToNext()) {
            final DvrRecording _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // The argument order is the same as every other branch and must follow DvrRecording's
            // constructor.
            _item = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release follows the close on both the return path and the exception path.
          query.release();
        }
      }
      // Mode 5 calls the private helper, which gives the same list-and-release result as modes 3
      // and 4.
      case 5: {
        // Returns directly, so the helper's own finally block does all the cleanup for this mode.
        return queryRecordings();
      }
      // Every mode not listed above lands here, including 6 and any value above 6 or below 0. It
      // maps all rows into a list and closes only the cursor.
      default: {
        // Opened before the try, like every other branch, so the finally below covers only the
        // work after the query runs.
        final Cursor _cursor = SluiceUtils.runRawQuery(source.database, query);
        try {
          final int _cursorIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.columnIndex(_cursor, "channel_id");
          final int _cursorIndexOfChannelName = CursorUtil.columnIndex(_cursor, "channel_name");
          final int _cursorIndexOfProgramTitle = CursorUtil.columnIndex(_cursor, "program_title");
          final int _cursorIndexOfStartMs = CursorUtil.columnIndex(_cursor, "start_ms");
          final int _cursorIndexOfEndMs = CursorUtil.columnIndex(_cursor, "end_ms");
          final int _cursorIndexOfActualStartMs = CursorUtil.columnIndex(_cursor, "actual_start_ms");
          final int _cursorIndexOfActualEndMs = CursorUtil.columnIndex(_cursor, "actual_end_ms");
          final int _cursorIndexOfSourceUrl = CursorUtil.columnIndex(_cursor, "source_url");
          final int _cursorIndexOfOutputUri = CursorUtil.columnIndex(_cursor, "output_uri");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.columnIndex(_cursor, "file_size_bytes");
          final int _cursorIndexOfStatus = CursorUtil.columnIndex(_cursor, "status");
          final int _cursorIndexOfIsManual = CursorUtil.columnIndex(_cursor, "is_manual");
          final int _cursorIndexOfIsAutoRecurring = CursorUtil.columnIndex(_cursor, "is_auto_recurring");
          final int _cursorIndexOfAutoSeriesKey = CursorUtil.columnIndex(_cursor, "auto_series_key");
          final int _cursorIndexOfCreatedAtMs = CursorUtil.columnIndex(_cursor, "created_at_ms");
          final int _cursorIndexOfErrorMessage = CursorUtil.columnIndex(_cursor, "error_message");
          // Returns an empty list, not null, when the statement matches no rows.
          final ArrayList<DvrRecording> _result = new ArrayList<DvrRecording>(_cursor.getCount());
          // Advances row by row from before the first row until moveToNext returns false.
          while (_cursor.moveToNext()) {
            final DvrRecording _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChannelId;
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpProgramTitle;
            _tmpProgramTitle = _cursor.getString(_cursorIndexOfProgramTitle);
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            final Long _tmpActualStartMs;
            // As in the other branches, a NULL actual start gives a null Long rather than 0.
            if (_cursor.isNull(_cursorIndexOfActualStartMs)) {
              _tmpActualStartMs = null;
            } else {
              _tmpActualStartMs = _cursor.getLong(_cursorIndexOfActualStartMs);
            }
            final Long _tmpActualEndMs;
            if (_cursor.isNull(_cursorIndexOfActualEndMs)) {
              _tmpActualEndMs = null;
            } else {
              _tmpActualEndMs = _cursor.getLong(_cursorIndexOfActualEndMs);
            }
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpOutputUri;
            if (_cursor.isNull(_cursorIndexOfOutputUri)) {
              _tmpOutputUri = null;
            } else {
              _tmpOutputUri = _cursor.getString(_cursorIndexOfOutputUri);
            }
            final long _tmpFileSizeBytes;
            _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsManual;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsManual);
            // Any non-zero integer counts as true, and only 0 gives false.
            _tmpIsManual = _tmp != 0;
            final boolean _tmpIsAutoRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoRecurring);
            _tmpIsAutoRecurring = _tmp_1 != 0;
            final String _tmpAutoSeriesKey;
            if (_cursor.isNull(_cursorIndexOfAutoSeriesKey)) {
              _tmpAutoSeriesKey = null;
            } else {
              _tmpAutoSeriesKey = _cursor.getString(_cursorIndexOfAutoSeriesKey);
            }
            final long _tmpCreatedAtMs;
            _tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // The order matches the other six mapping sites, since the constructor takes its
            // values by position.
            _item = new DvrRecording(_tmpId,_tmpChannelId,_tmpChannelName,_tmpProgramTitle,_tmpStartMs,_tmpEndMs,_tmpActualStartMs,_tmpActualEndMs,_tmpSourceUrl,_tmpOutputUri,_tmpFileSizeBytes,_tmpStatus,_tmpIsManual,_tmpIsAutoRecurring,_tmpAutoSeriesKey,_tmpCreatedAtMs,_tmpErrorMessage);
            _result.add(_item);
          }
          // The finally block runs before the caller receives this list.
          return _result;
        } finally {
          // For mode 6 the statement is released later by finalize(). For values outside 0 to 6,
          // neither call() nor finalize() releases it.
          _cursor.close();
        }
      }
    }
  }

  // Modes 0 and 6 keep their query after call(); it is released here instead.
  @Override
  public void finalize() throws Throwable {
    // finalize runs only when the garbage collector reclaims this object, so for modes 0 and 6 the
    // release happens at that point rather than when call() returns.
    switch (mode) {
      // Pairs with call()'s mode 0 branch, whose finally block closes only the cursor.
      case 0: {
        query.release();
        break;
      }
      // Mode 6 reaches call() through its default branch, which also closes only the cursor.
      case 6: {
        query.release();
        break;
      }
      // Modes 1 to 5 already released the statement inside call(), and other values never release
      // it here either. All of them only defer to the superclass.
      default: {
        // Only this path calls super.finalize(). The two release branches above break without
        // calling it.
        super.finalize();
        break;
      }
    }
  }
}
