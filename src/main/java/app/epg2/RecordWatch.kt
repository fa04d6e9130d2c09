package app.epg2

import androidx.room.RoomDatabase
import app.live.MediaEventRelay
import app.live.PlaybackState
import app.live.ProgramWriter

/**
 * Stores the channel that is playing and the key of the group it was chosen from as the single
 * playback_state row (id 1), through the relay's database and its playback_state insert adapter.
 */
internal fun recordWatch(relay: MediaEventRelay, channelId: Int, groupKey: Int) {
    val database = relay.store as RoomDatabase
    val writer = relay.delegate as ProgramWriter
    database.runInTransaction {
        writer.upsert(PlaybackState(1, channelId, groupKey, System.currentTimeMillis()))
    }
}
