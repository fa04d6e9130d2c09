/*
 * Writes a guide file into the guide store for a set of channel ids through EpgWriter, collecting
 * the returned flow to the end so that every write is done before run returns. The Ref-based
 * constructor reads the set only when run is called and does not clear the guide. The plain-set
 * constructor clears the stored guide first.
 */
package app.channel

import java.io.File
import kotlin.jvm.internal.Ref

class EpgImport private constructor(
    private val client: XtreamClient,
    private val file: File,
    private val channelIds: Any,
    private val offsetMinutes: Int,
    private val variant: Int,
) {
    /**
     * The set is taken from the Ref's element inside run, so a value assigned to the Ref after
     * construction is the one used.
     */
    constructor(client: XtreamClient, file: File, channelIds: Ref.ObjectRef<Set<String>>, offsetMinutes: Int) : this(
        client,
        file,
        channelIds,
        offsetMinutes,
        variant = 0,
    )
    /**
     * Clears the stored guide in run before writing.
     */
    constructor(client: XtreamClient, file: File, channelIds: Set<String>, offsetMinutes: Int) : this(
        client,
        file,
        channelIds,
        offsetMinutes,
        variant = 1,
    )

    suspend fun run() {
        when (variant) {
            0 -> {
                val epgWriter = EpgWriter(client.channelStore, client.guideDao)
                @Suppress("UNCHECKED_CAST")
                val set = (channelIds as Ref.ObjectRef<Set<String>>).element
                // Offset clamped to +/-12 hours and rounded down to half-hour steps, in milliseconds.
                val offsetMillis = offsetMinutes.coerceIn(-720, 720) / 30 * 30 * 60_000L
                // The empty collect drives the flow to completion; nothing is written without it.
                // For example, 45 minutes gives 1,800,000 ms and -45 gives -1,800,000 ms.
                epgWriter.writeGuide(file, set, offsetMillis).collect { }
            }
            else -> {
                // Runs before the writer is built, so the guide is empty while the new file is
                // written.
                client.guideDao.clearGuide()
                val epgWriter = EpgWriter(client.channelStore, client.guideDao)
                @Suppress("UNCHECKED_CAST")
                val set = channelIds as Set<String>
                // Offset clamped to +/-12 hours and rounded down to half-hour steps, in milliseconds.
                val offsetMillis = offsetMinutes.coerceIn(-720, 720) / 30 * 30 * 60_000L
                epgWriter.writeGuide(file, set, offsetMillis).collect { }
            }
        }
    }
}
