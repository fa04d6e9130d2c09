package app.playlist2

import app.live.Channel
import app.live.ChannelDao
import app.m3u.M3uParser
import androidx.room.RoomDatabase
import dao.GroupTitleDao

/**
 * An entry of the alias table a playlist import looks its entries up in: the guide id, guide
 * name and logo that an entry without its own takes.
 */
data class ActionItem(
    val channelId: String?,
    val tvgName: String?,
    val tvgLogo: String?,
)

/** The group a playlist entry is filed under, in the playlist it came from. */
data class ChannelGroup(val name: String, val playlistName: String) {
    /** The name the group is shown under. */
    val displayName: String get() = name
}

/** The channel table of a playlist import provider (M3uParser kind 12: channel DAO, group title DAO, playlist). */
val M3uParser.primary: Any? get() = first

/**
 * The group_title row id of [name], from the provider's group title DAO (M3uParser kind 0, on
 * the database); a name not stored yet is added after the stored groups.
 */
fun M3uParser.upsertCategory(name: String): Int {
    val groups = second as GroupTitleDao
    val db = (groups.first as RoomDatabase).openHelper.writableDatabase
    db.query("SELECT id FROM group_title WHERE name = ? LIMIT 1", arrayOf<Any>(name)).use { cursor ->
        if (cursor.moveToFirst()) return cursor.getInt(0)
    }
    val order = db.query("SELECT COUNT(*) FROM group_title").use { if (it.moveToFirst()) it.getLong(0) else 0L }
    return db.compileStatement("INSERT INTO group_title (name, provider_order) VALUES (?, ?)").use { insert ->
        insert.bindString(1, name)
        insert.bindLong(2, order)
        insert.executeInsert().toInt()
    }
}

/** Stores a batch of a playlist import's channels. */
suspend fun ChannelDao.replaceChannels(channels: List<Channel>) {
    insertChannels(channels)
}
