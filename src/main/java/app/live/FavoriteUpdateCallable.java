package app.live;

import B2.I_2;
import B2.x_2;
import G2.i_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * kind 0 runs upsertAdapter and any other kind runs clearAdapter. Both take the same two
 * parameters: the boolean as 1 or 0, then the key string.
 */
public final class FavoriteUpdateCallable implements Callable {

    public final int kind;

    public final ChannelDao dao;

    public final boolean value;

    public final String key;

    /**
     * kind is the last argument. A kind other than 0 never fails; it takes the clearAdapter
     * branch.
     */
    public FavoriteUpdateCallable(ChannelDao dao, boolean value, String key, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ChannelDao channelDao = this.dao;
                I_2 sharedStatement = channelDao.upsertAdapter;
                x_2 database = channelDao.database;
                i_2 acquire = sharedStatement.a();
                acquire.S(this.value ? 1L : 0L, 1);
                acquire.t(2, this.key);
                try {
                    database.c();
                    try {
                        acquire.b();
                        database.o();
                    } finally {
                        database.j();
                    }
                } finally {
                    // Runs in the outer finally, so it happens even if execution throws.
                    sharedStatement.e(acquire);
                }
                return m_2.a;
            default:
                ChannelDao channelDao2 = this.dao;
                I_2 sharedStatement2 = channelDao2.clearAdapter;
                x_2 database2 = channelDao2.database;
                i_2 acquire2 = sharedStatement2.a();
                acquire2.S(this.value ? 1L : 0L, 1);
                acquire2.t(2, this.key);
                try {
                    database2.c();
                    try {
                        acquire2.b();
                        database2.o();
                    } finally {
                        database2.j();
                    }
                } finally {
                    sharedStatement2.e(acquire2);
                }
                return m_2.a;
        }
    }
}
