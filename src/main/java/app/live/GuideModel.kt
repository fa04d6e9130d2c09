package app.live

// Names the guide's menus and jobs give to the data model.

/** A guide programme is the stored programme row. */
typealias EpgProgram = Program

typealias FavoritesRepository = app.playlist.FavoritesStore

typealias SourceManager = app.playlist.SourceRepository

/** A recording slot of the recordings list: the channel number and the programme times. */
data class ScheduledRecording(val channelNumber: Int, val startTime: Long, val endTime: Long)

/** A channel whose source prompt is pending. */
data class ChannelSource(val channel: Channel)

/** The programme-state row of a range of guide rows, stamped with its update time. */
data class ProgramStateHolder(val id: Int, val fromIndex: Int, val toIndex: Int, val updatedAtMs: Long)

/** Stores programme-state rows. */
interface ProgramStateDao {
    suspend fun upsert(state: ProgramStateHolder)
}
