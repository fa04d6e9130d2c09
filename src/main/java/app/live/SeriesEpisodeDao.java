/*
 * Reads the episodes of one series from series_episodes, running the query on the DAO's Database
 * through AppHelpers.runCancellable with a cancellation signal.
 */
package app.live;

import android.os.CancellationSignal;
import app.common.AppHelpers;
import app.ui.CollectionUtils;
import kotlin.coroutines.Continuation;
import storage.Database;
import storage.PreparedQuery;

public final class SeriesEpisodeDao {
    public final Database database;
    public final ProgramWriter insertAdapter;
    public final ReminderWriter deleteAdapter;

    public SeriesEpisodeDao(Database database2) {
        database = database2;
        insertAdapter = new ProgramWriter(database2, 15);
        deleteAdapter = new ReminderWriter(database2, 3);
    }

    public final Object getBySeriesId(int seriesId, kotlin.coroutines.Continuation<? super java.util.List<SeriesEpisode>> continuation) {
        // One placeholder; episode_id is the last sort key, so rows with the same season and
        // episode number still come back in a fixed order.
        PreparedQuery query = PreparedQuery.acquire(1, "\n        SELECT * FROM series_episodes\n        WHERE series_id = ?\n        ORDER BY season_number ASC, episode_number ASC, episode_id ASC\n        ");
        // seriesId is bound as a long at index 1, and the signal returned by the binding helper is
        // what runCancellable receives.
        CancellationSignal signal = binding.QueryBinding.bindLongWithSignal(query, 1, seriesId);
        ChannelDaoCallable callable = new ChannelDaoCallable(this, 12, query);
        return AppHelpers.runCancellable(database, signal, callable, continuation);
    }
}
