/*
 * Builds and binds SQL statements that read the series_items table and runs each through
 * AppHelpers with the caller's continuation. Each read acquires a new statement, binds its
 * arguments and wraps it in a SeriesItemQuery whose kind picks the cursor mapping: 9, 1 and 0 give
 * SeriesItem lists, and 7 gives an int count. The one-shot reads pass a CancellationSignal to
 * runCancellable. observeCount hands the same count query to a flow tied to the series_items
 * table.
 */
package app.live;

import android.os.CancellationSignal;
import app.common.AppHelpers;
import app.ui.CollectionUtils;
import db.Database;
import db.SqlStatement;
import java.util.List;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SeriesItemQueries {
  public final Database database;

  public final ProgramWriter insertHelper;

  public final ReminderWriter countHelper;

  public SeriesItemQueries(Database database) {
    this.database = database;
    this.insertHelper = new ProgramWriter(database, 14);
    this.countHelper = new ReminderWriter(database, 2);
  }

  public Object getItemsByGroup(int groupId, Continuation<? super List<SeriesItem>> $completion) {
    final SqlStatement _stmt = SqlStatement.acquire(1, "\n"
            + "        SELECT * FROM series_items\n"
            + "        WHERE group_id = ?\n"
            + "        ORDER BY name COLLATE NOCASE\n"
            + "    ");
    // The group id goes to parameter index 1, and the returned signal is the one runCancellable
    // gets.
    final CancellationSignal cancellationSignal = binding.QueryBinding.bindLongWithSignal(_stmt, 1, groupId);
    SeriesItemQuery callable = new SeriesItemQuery(this, _stmt, 9);
    return AppHelpers.runCancellable(database, cancellationSignal, callable, $completion);
  }

  public Object getItemsBySeriesIds(List seriesIds, Continuation<? super List<SeriesItem>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM series_items\n");
    _sb.append("        WHERE series_id IN (");
    final int _inputSize = seriesIds.size();
    // The IN list gets one placeholder per id to match _argCount, so ids [4, 7, 9] produce three
    // placeholders, bound below at indexes 1, 2 and 3.
    PlaceholderUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final SqlStatement _stmt = SqlStatement.acquire(_argCount, _sql);
    // Indexes start at 1 and advance once per id, so each id fills its own placeholder in list
    // order.
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) seriesIds) {
      {
        // Unboxing a null element of seriesIds throws NullPointerException here, before any query
        // runs.
        final int _tmp = _item;
        _stmt.bindLong(_tmp, _argIndex);
      }
      _argIndex++;
    }
    // Nothing here binds with a signal helper, so runCancellable gets a plain new
    // CancellationSignal.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    SeriesItemQuery callable = new SeriesItemQuery(this, _stmt, 1);
    return AppHelpers.runCancellable(database, cancellationSignal, callable, $completion);
  }

  /**
   * Series whose name holds the query, or the alternate when that is not blank, without regard
   * to case; at most limit rows, by name.
   */
  public Object searchSeriesItems(String query, String alternateQuery, int limit, Continuation<? super List<SeriesItem>> $completion) {
    // COALESCE turns a NULL name into '' before LOWER and LIKE see it, so rows without a name are
    // still compared and don't yield NULL. With query "dark", a name such as "The Dark Hour"
    // matches because both sides are lower-cased.
    final SqlStatement _stmt = SqlStatement.acquire(4, "\n"
            + "        SELECT * FROM series_items\n"
            + "        WHERE LOWER(COALESCE(name,'')) LIKE '%' || LOWER(?) || '%'\n"
            + "           OR (? != '' AND LOWER(COALESCE(name,'')) LIKE '%' || LOWER(?) || '%')\n"
            + "        ORDER BY name COLLATE NOCASE\n"
            + "        LIMIT ?\n"
            + "    ");
    // alternateQuery is bound at both index 2 and index 3: the first feeds the != '' test that
    // turns the second LIKE on or off, and the second is that LIKE's pattern.
    _stmt.bindString(1, query);
    _stmt.bindString(2, alternateQuery);
    _stmt.bindString(3, alternateQuery);
    // limit fills the fourth parameter, the LIMIT clause, so at most that many rows reach the
    // mapping.
    final CancellationSignal cancellationSignal = binding.QueryBinding.bindLongWithSignal(_stmt, 4, limit);
    SeriesItemQuery callable = new SeriesItemQuery(this, _stmt, 0);
    return AppHelpers.runCancellable(database, cancellationSignal, callable, $completion);
  }

  public Object countItems(Continuation<? super Integer> $completion) {
    // Kind 7 returns the single COUNT(*) value as an Integer.
    final SqlStatement _stmt = SqlStatement.acquire(0, "SELECT COUNT(*) FROM series_items");
    final CancellationSignal cancellationSignal = new CancellationSignal();
    SeriesItemQuery callable = new SeriesItemQuery(this, _stmt, 7);
    return AppHelpers.runCancellable(database, cancellationSignal, callable, $completion);
  }

  /** The number of stored series, again each time the series_items table changes. */
  public kotlinx.coroutines.flow.Flow<Integer> observeCount() {
    final SqlStatement _stmt = SqlStatement.acquire(0, "SELECT COUNT(*) FROM series_items");
    return AppHelpers.createTableFlow(database, new String[]{"series_items"}, new SeriesItemQuery(this, _stmt, 7));
  }
}
