/*
 * Reads playback progress rows for one source key from the playback_progress table. Each method
 * writes its SQL, binds the source key and content type first and then any ids, and passes the
 * bound query with a CancellationSignal and a ProgressQueryCallable to QueryExecution.execute,
 * returning whatever that call returns for the coroutine continuation. Each method hands the
 * callable this DAO and its own distinct int.
 */
package app.live;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import binding.QueryBinding;
import db.BoundQuery;
import db.Database;
import dbexec.QueryExecution;
import text.StringBuilders;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackProgressDao {
    public final Database database;
    public final EntityAdapter entityAdapter;
    public final SharedStatement sharedStatement;

    /**
     * The adapter and shared statement are built once against the same database and kept in final
     * fields for the DAO's lifetime.
     */
    public PlaybackProgressDao(Database database) {
        this.database = database;
        entityAdapter = new EntityAdapter(database, 11);
        sharedStatement = new SharedStatement(database, 28);
    }

    /**
     * Returns episode rows for the given content ids that have a recorded position above zero,
     * completed or not.
     */
    public final Object getEpisodeProgress(String sourceKey, List contentIds, kotlin.coroutines.Continuation<? super List<PlaybackProgress>> continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n        SELECT * FROM playback_progress\n        WHERE source_key = ?\n          AND content_type = ?\n          AND content_id IN (");
        int size = contentIds.size();
        // One placeholder is written per id, so the query takes size + 2 arguments: with three
        // ids, source key and type fill 1 and 2 and the ids fill 3 to 5.
        SqlStrings.appendPlaceholders(builder, size);
        BoundQuery query = BoundQuery.acquire(size + 2,
                StringBuilders.appendAndBuild(builder.append(")").append("\n").append("          AND position_ms > 0"), "\n", "    "));
        query.bindString(1, sourceKey);
        query.bindString(2, "EPISODE");
        // the content ids follow the two fixed arguments
        int index = 3;
        for (Integer contentId : (List<Integer>) contentIds) {
            query.bindLong(contentId.intValue(), index);
            index++;
        }
        // A fresh signal is made here, whereas getProgress gets its signal back from
        // QueryBinding.bindLongWithSignal.
        CancellationSignal signal = new CancellationSignal();
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 2);
        return QueryExecution.execute(database, signal, callable, continuation);
    }

    /**
     * Looks up a single row by source key, content type and content id; LIMIT 1 caps the result at
     * one row, and no position filter applies.
     */
    public final Object getProgress(String sourceKey, String contentType, int contentId, kotlin.coroutines.Continuation<? super PlaybackProgress> continuation) {
        BoundQuery query = BoundQuery.acquire(3,
                "\n        SELECT * FROM playback_progress\n        WHERE source_key = ?\n          AND content_type = ?\n          AND content_id = ?\n        LIMIT 1\n    ");
        query.bindString(1, sourceKey);
        query.bindString(2, contentType);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 3, contentId);
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 4);
        return QueryExecution.execute(database, signal, callable, continuation);
    }

    /**
     * Same shape as getEpisodeProgress but for VOD, and it also drops rows whose is_completed is
     * not 0.
     */
    public final Object getVodProgressByIds(String sourceKey, ArrayList contentIds, kotlin.coroutines.Continuation<? super List<PlaybackProgress>> continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("\n        SELECT * FROM playback_progress\n        WHERE source_key = ?\n          AND content_type = ?\n          AND content_id IN (");
        int size = contentIds.size();
        SqlStrings.appendPlaceholders(builder, size);
        BoundQuery query = BoundQuery.acquire(size + 2,
                builder.append(")").append("\n").append("          AND position_ms > 0").append("\n")
                .append("          AND is_completed = 0").append("\n").append("    ").toString());
        query.bindString(1, sourceKey);
        query.bindString(2, "VOD");
        // the content ids follow the two fixed arguments
        int index = 3;
        for (Integer contentId : (ArrayList<Integer>) contentIds) {
            query.bindLong(contentId.intValue(), index);
            index++;
        }
        CancellationSignal signal = new CancellationSignal();
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 1);
        return QueryExecution.execute(database, signal, callable, continuation);
    }

    /**
     * Lists rows of the given content type that are started and not completed, most recently
     * played first.
     */
    public final Object getInProgress(String sourceKey, String contentType, kotlin.coroutines.Continuation<? super List<PlaybackProgress>> continuation) {
        BoundQuery query = BoundQuery.acquire(2,
                "\n        SELECT * FROM playback_progress\n        WHERE source_key = ?\n          AND content_type = ?\n          AND position_ms > 0\n          AND is_completed = 0\n        ORDER BY last_played_ms DESC\n    ");
        query.bindString(1, sourceKey);
        query.bindString(2, contentType);
        CancellationSignal signal = new CancellationSignal();
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 5);
        return QueryExecution.execute(database, signal, callable, continuation);
    }

    /**
     * Unlike getInProgress, completed VOD rows are kept as long as their position is above zero.
     */
    public final Object getRecentVod(String sourceKey, kotlin.coroutines.Continuation<? super List<PlaybackProgress>> continuation) {
        BoundQuery query = BoundQuery.acquire(2,
                "\n        SELECT * FROM playback_progress\n        WHERE source_key = ?\n          AND content_type = ?\n          AND position_ms > 0\n        ORDER BY last_played_ms DESC\n    ");
        query.bindString(1, sourceKey);
        query.bindString(2, "VOD");
        CancellationSignal signal = new CancellationSignal();
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 6);
        return QueryExecution.execute(database, signal, callable, continuation);
    }

    /**
     * The inner query finds, per series, the latest last_played_ms among started episodes; the
     * join then returns the full rows stamped with that time, newest first. Two rows of a series
     * sharing that exact time both come back.
     */
    public final Object getLatestEpisodes(String sourceKey, kotlin.coroutines.Continuation<? super List<PlaybackProgress>> continuation) {
        BoundQuery query = BoundQuery.acquire(5,
                "\n        SELECT p.* FROM playback_progress p\n        INNER JOIN (\n            SELECT series_id, MAX(last_played_ms) AS last_played\n            FROM playback_progress\n            WHERE source_key = ?\n              AND content_type = ?\n              AND series_id IS NOT NULL\n              AND position_ms > 0\n              AND (? = 0 OR is_completed = 0)\n            GROUP BY series_id\n        ) latest\n        ON p.series_id = latest.series_id AND p.last_played_ms = latest.last_played\n        WHERE p.source_key = ?\n          AND p.content_type = ?\n        ORDER BY p.last_played_ms DESC\n    ");
        query.bindString(1, sourceKey);
        query.bindString(2, "EPISODE");
        // 0 keeps completed episodes in the per-series lookup
        query.bindLong(0, 3);
        // The outer filter repeats source key and type because the join matches only on series_id
        // and time, so without it rows of another source with the same series_id and time could
        // join.
        query.bindString(4, sourceKey);
        query.bindString(5, "EPISODE");
        CancellationSignal signal = new CancellationSignal();
        ProgressQueryCallable callable = new ProgressQueryCallable(this, query, 0);
        return QueryExecution.execute(database, signal, callable, continuation);
    }
}
