package app.live;

import B2.I_2;
import B2.x_2;
import G2.i_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class VisibilityUpdateCallable implements Callable {

    public final ChannelDao dao;

    public final boolean value;

    public final int id;

    public VisibilityUpdateCallable(ChannelDao dao, boolean value, int id) {
        this.dao = dao;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object call() {
        ChannelDao channelDao = this.dao;
        I_2 sharedStatement = channelDao.updateAdapter;
        x_2 database = channelDao.database;
        i_2 acquire = sharedStatement.a();
        // The boolean is stored as 1 or 0 at placeholder 1. The int id goes to placeholder 2,
        // widened to long.
        acquire.S(this.value ? 1L : 0L, 1);
        acquire.S(this.id, 2);
        try {
            database.c();
            try {
                acquire.b();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            // Runs in the outer finally, so it happens even when anything inside throws.
            sharedStatement.e(acquire);
        }
        return m_2.a;
    }
}
