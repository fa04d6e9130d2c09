/*
 * Runs read queries against the programs table, plus one search that joins programs to channels
 * and group_title. Each query is handed to QueryExecutor with the caller's Continuation and a
 * fresh CancellationSignal. Every query method keeps the same order of steps: write the SQL,
 * acquire a SqlStatement sized to its placeholder count, and bind any arguments by 1-based index.
 * It then passes the database, the signal, a QueryCallable2 carrying the statement and a per-query
 * number, and the continuation. The constructor builds three writer objects on the same Database,
 * and subclasses reach them through the public final fields.
 */
package app.live;

import android.os.CancellationSignal;

import app.binding.StatementBinder;
import kotlin.coroutines.Continuation;
import app.core.Database;
import app.db.SqlStatement;
import app.query.QueryExecutor;

import java.util.List;

public abstract class DatabaseAccess {
    public final Database database;
    public final ProgramWriter programWriter;
    public final ReminderWriter reminderWriter;
    public final ReminderWriter reminderDeleter;

    public DatabaseAccess(Database database) {
        this.database = database;
        this.programWriter = new ProgramWriter(database, 13);
        // reminderWriter and reminderDeleter are the same ReminderWriter class on the same
        // database, told apart only by the integer given to the constructor, 0 versus 1.
        this.reminderWriter = new ReminderWriter(database, 0);
        this.reminderDeleter = new ReminderWriter(database, 1);
    }

    public final Object distinctChannelIds(Continuation<? super List<String>> continuation) {
        final String _sql = "SELECT DISTINCT channel_id FROM programs";
        // The first argument of acquire is the number of placeholders, so it is 0 for SQL with no
        // ? at all.
        final SqlStatement _statement = SqlStatement.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return QueryExecutor.execute(this.database, _cancellationSignal, new QueryCallable2(this, _statement, 9), continuation);
    }

    public final Object maxEndMs(Continuation<? super Long> continuation) {
        // MAX over an empty programs table still returns one row, whose value is NULL rather than
        // 0.
        final String _sql = "SELECT MAX(end_ms) FROM programs";
        final SqlStatement _statement = SqlStatement.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return QueryExecutor.execute(this.database, _cancellationSignal, new QueryCallable2(this, _statement, 7), continuation);
    }

    public final Object programCount(Continuation<? super Integer> continuation) {
        // COUNT(*) always returns exactly one row, holding 0 when the table is empty.
        final String _sql = "SELECT COUNT(*) FROM programs";
        final SqlStatement _statement = SqlStatement.acquire(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return QueryExecutor.execute(this.database, _cancellationSignal, new QueryCallable2(this, _statement, 5), continuation);
    }

    public final Object programsForChannels(List<String> list, Continuation<? super List<Program>> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT * FROM programs\n");
        _stringBuilder.append("        WHERE channel_id IN (");
        // The list size goes both to DvrStatus.appendPlaceholders and to acquire, and the loop
        // below binds one value per element, so these three must stay in step.
        int _argCount = list.size();
        DvrStatus.appendPlaceholders(_stringBuilder, _argCount);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        // Sorting by channel_id and then start_ms returns each channel's programs together and in
        // start order.
        _stringBuilder.append("        ORDER BY channel_id ASC, start_ms ASC");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SqlStatement _statement = SqlStatement.acquire(_argCount, _sql);
        int _argIndex = 1;
        for (String _item : list) {
            // Binding is 1-based in list order: for ["a", "b"], "a" goes to index 1 and "b" to
            // index 2.
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return QueryExecutor.execute(this.database, _cancellationSignal, new QueryCallable2(this, _statement, 1), continuation);
    }

    public final Object searchPrograms(String query, String alternateQuery, int limit, Continuation<? super List<ProgramSearchRow>> continuation) {
        // Matching ignores case because both sides pass through LOWER, and COALESCE turns a NULL
        // title into an empty string so it can still be compared. The second OR branch needs a
        // non-empty alternate term, since LIKE '%' || '' || '%' would match every title; an empty
        // main query, however, matches every program of a non-VOD channel up to the limit.
        // Programs join channels on tvg_id, and the LEFT JOIN keeps channels with no group,
        // leaving groupName NULL.
        final String _sql = "\n        SELECT\n            p.title AS programTitle,\n            p.description AS programDescription,\n            p.start_ms AS startMs,\n            p.end_ms AS endMs,\n            c.channel_id AS channelId,\n            c.tvg_id AS tvgId,\n            c.channel_name AS channelName,\n            c.tvg_name AS tvgName,\n            c.tvg_logo AS tvgLogo,\n            c.url AS url,\n            c.group_id AS groupId,\n            gt.name AS groupName,\n            c.is_favorite AS isFavorite\n        FROM programs p\n        INNER JOIN channels c ON c.tvg_id = p.channel_id\n        LEFT JOIN group_title gt ON gt.id = c.group_id\n        WHERE c.is_vod = 0\n          AND (\n            LOWER(COALESCE(p.title,'')) LIKE '%' || LOWER(?) || '%'\n            OR (\n                ? != ''\n                AND LOWER(COALESCE(p.title,'')) LIKE '%' || LOWER(?) || '%'\n            )\n          )\n        ORDER BY\n            gt.provider_order ASC,\n            gt.id ASC,\n            p.start_ms ASC\n        LIMIT ?\n    ";
        final SqlStatement _statement = SqlStatement.acquire(4, _sql);
        _statement.bindString(1, query);
        // The alternate term fills two placeholders, the emptiness test (index 2) and the LIKE
        // pattern (index 3), so both must get the same value.
        _statement.bindString(2, alternateQuery);
        _statement.bindString(3, alternateQuery);
        // binds the limit as the fourth argument and provides the cancellation signal
        final CancellationSignal _cancellationSignal = StatementBinder.bindAndCreateSignal(_statement, 4, limit);
        return QueryExecutor.execute(this.database, _cancellationSignal, new QueryCallable2(this, _statement, 8), continuation);
    }
}
