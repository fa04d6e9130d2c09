package app.live

import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

/** The live channels a query of the channels table selects, read as the channel DAO reads its rows. */
class ChannelQueryCallable(
    private val dao: ChannelDao,
    private val query: SupportSQLiteQuery,
    private val kind: Int,
) : Callable<List<Channel>> {
    override fun call(): List<Channel> = dao.database.query(query).use { cursor ->
        val channels = ArrayList<Channel>(cursor.count)
        while (cursor.moveToNext()) channels += StorageStatus.readChannel(cursor)
        channels
    }
}
