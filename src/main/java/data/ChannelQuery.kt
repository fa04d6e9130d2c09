package data

import androidx.room.util.query
import app.live.ChannelDao
import app.live.StorageStatus
import db.SqlQuery
import java.util.concurrent.Callable

/**
 * A channel-group read that LiveData runs again whenever its tables change, so the query is kept,
 * not released. Kind 2 gives the rows as channels; kinds 3 and 21 give column 0, the group names.
 */
class ChannelQuery(
    private val dao: ChannelDao,
    private val query: SqlQuery,
    private val kind: Int,
) : Callable<List<Any?>?> {
    override fun call(): List<Any?>? {
        val cursor = query(dao.database, query, false, null)
        try {
            val rows = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    if (kind == 2) StorageStatus.readChannel(cursor)
                    else if (cursor.isNull(0)) null else cursor.getString(0)
                )
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}
