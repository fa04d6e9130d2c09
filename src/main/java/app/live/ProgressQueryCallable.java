package app.live;

import persistence.SqlQuery;

/** The playback_progress reads of PlaybackProgressDao: ProgramQueryCallable under this name. */
public final class ProgressQueryCallable extends ProgramQueryCallable {
    public ProgressQueryCallable(PlaybackProgressDao dao, SqlQuery query, int variant) {
        super(dao, query, variant);
    }
}
