package app.live;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.Database;
import app.db.SqlStatement;
import app.query.QueryExecutor;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The programs DAO that EpgDatabase hands out. Its queries and writers are those of
 * DatabaseAccess; the methods here run them for the import and guide code.
 */
public final class ProgramRepository extends DatabaseAccess {

    public ProgramRepository(Database database) {
        super(database);
    }

    /** The database, under the name the XMLTV import reads it by. */
    public final Database getDb() {
        return this.database;
    }

    /** Deletes every stored programme. */
    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoTransactionTask(5, this), continuation);
    }

    /** Deletes the programmes of the given guide channel ids. */
    public final Object deleteChannels(List<String> channelIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ProgramDeleteCallable(this, channelIds, 0), continuation);
    }

    /** Inserts the programmes and returns their row ids; a repeated import_key gets -1. */
    public final Object insertPrograms(List<Program> programs, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ProgramDeleteCallable(this, programs, 1), continuation);
    }

    /** The number of stored programmes. */
    public final Object countPrograms(Continuation<? super Integer> continuation) {
        return programCount(continuation);
    }

    /** maxEndMs under the name the sync worker calls. */
    public final Object getMaxEndMs(Continuation<? super Long> continuation) {
        return maxEndMs(continuation);
    }

    /** programCount under the name the sync worker calls. */
    public final Object getProgramCount(Continuation<? super Integer> continuation) {
        return programCount(continuation);
    }

    /** The number of stored programmes, sent again whenever the programs table changes. */
    public final Flow<Integer> observeCachedCount() {
        final SqlStatement statement = SqlStatement.acquire(0, "SELECT COUNT(*) FROM programs");
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"programs"}, new QueryCallable2(this, statement, 4));
    }

    /** The earliest start and the latest end of the stored programmes, both null when there are none. */
    public final Object programTimeBounds(Continuation<? super ProgramRangeRow> continuation) {
        final SqlStatement statement = SqlStatement.acquire(0, "SELECT MIN(start_ms), MAX(end_ms) FROM programs");
        return QueryExecutor.execute(this.database, new CancellationSignal(), new QueryCallable2(this, statement, 3), continuation);
    }

    /**
     * The programmes of the given guide channel ids that run at some time between fromMs and toMs,
     * by channel and start, at most limit rows.
     */
    public final Object programsForChannels(List<String> channelIds, long fromMs, long toMs, int limit, Continuation<? super List<Program>> continuation) {
        StringBuilder sql = new StringBuilder("SELECT * FROM programs WHERE channel_id IN (");
        SqlStrings.appendPlaceholders(sql, channelIds.size());
        sql.append(") AND end_ms > ? AND start_ms < ? ORDER BY channel_id ASC, start_ms ASC LIMIT ?");
        final SqlStatement statement = SqlStatement.acquire(channelIds.size() + 3, sql.toString());
        int index = 1;
        for (String channelId : channelIds) {
            statement.bindString(index++, channelId);
        }
        statement.bindLong(index, fromMs);
        statement.bindLong(index + 1, toMs);
        statement.bindLong(index + 2, (long) limit);
        return QueryExecutor.execute(this.database, new CancellationSignal(), new QueryCallable2(this, statement, 1), continuation);
    }

    /**
     * The stored programmes of the given channels that overlap [fromMs, toMs), at most limit for
     * each channel: DvrStatus.loadPrograms, the frame SuspendContinuation resumes.
     */
    public static Object processPrograms(ProgramRepository store, List<String> channelIds, long fromMs, long toMs, int limit, Continuation<? super List<Program>> continuation) {
        return DvrStatus.loadPrograms(store, channelIds, fromMs, toMs, limit, continuation);
    }

    /** Moves every stored programme by offsetMs. */
    public final Object updateTimestamps(final long offsetMs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement update = this.database.compileStatement("UPDATE programs SET start_ms = start_ms + ?, end_ms = end_ms + ?");
            update.bindLong(1, offsetMs);
            update.bindLong(2, offsetMs);
            this.database.beginTransaction();
            try {
                update.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
                update.close();
            }
        }, continuation);
    }
}
