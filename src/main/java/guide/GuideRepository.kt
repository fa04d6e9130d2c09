package guide

import java.io.File
import java.io.Reader
import kotlinx.coroutines.flow.Flow

/**
 * Where an XMLTV guide is read into: the programmes of the allowed channels, moved by an offset
 * in milliseconds, from a file or from any reader.
 */
interface GuideRepository {
    /** The programmes of the XMLTV [file] for [channelIds]; the flow emits once, when they are stored. */
    fun writeGuide(file: File, channelIds: Set<String>, offsetMillis: Long): Flow<Unit>

    /** Stores the programmes of the XMLTV text [reader] opens, each under the channel [channelAliases] gives its guide id. */
    suspend fun ingest(allowedChannels: Set<String>, channelAliases: Map<String, String>, reader: () -> Reader, offsetMillis: Long)

    companion object {
        @JvmStatic
        fun loadFromFile(repository: GuideRepository, file: File, allowedIds: Set<String>, offsetMillis: Long): Flow<Unit> =
            repository.writeGuide(file, allowedIds, offsetMillis)
    }
}
