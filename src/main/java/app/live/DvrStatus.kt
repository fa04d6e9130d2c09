package app.live

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.room.util.appendPlaceholders as appendRoomPlaceholders

/** Helpers the guide, recording and player screens share. */
object DvrStatus {
    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        appendRoomPlaceholders(builder, count)
    }

    /**
     * The stored programmes of the given channels that overlap [startTime, endTime), in channel
     * and start order, at most limitPerChannel of them for each channel.
     */
    @JvmStatic
    suspend fun loadPrograms(
        database: ProgramRepository,
        channelIds: List<String>,
        startTime: Long,
        endTime: Long,
        limitPerChannel: Int,
    ): List<Program> {
        if (channelIds.isEmpty()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        val stored = database.programsForChannels(channelIds) as List<Program>
        val perChannel = HashMap<String, Int>()
        return stored.filter { program ->
            program.endMs > startTime && program.startMs < endTime &&
                perChannel.merge(program.channelId, 1, Int::plus)!! <= limitPerChannel
        }
    }

    /** loadPrograms under the names the guide status code passes. */
    @JvmStatic
    suspend fun fetchPrograms(
        programRepository: ProgramRepository,
        channelIds: List<String>,
        from: Long,
        to: Long,
        pageLimit: Int,
    ): List<Program> = loadPrograms(programRepository, channelIds, from, to, pageLimit)

    /** The element at index, or null when index is outside the list. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** index moved by step within [0, size), wrapping round at either end; 0 for an empty range. */
    @JvmStatic
    fun wrapIndex(index: Int, size: Int, step: Int): Int = if (size <= 0) 0 else Math.floorMod(index + step, size)

    /** Lets the window draw behind the system bars when fits is false. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
