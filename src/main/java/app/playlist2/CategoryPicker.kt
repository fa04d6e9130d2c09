package app.playlist2

import db.Database
import app.live.Channel
import app.live.ChannelDao
import app.live.Program
import app.live.ProgramRepository
import java.io.File
import java.io.Reader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The XMLTV reader of an import: the channel DAO the ingest reads the playlist channels from and
 * the guide table it writes the programmes to. The XMLTV import steps name it XmlParser.
 */
class CategoryPicker(
    @JvmField val channelDao: ChannelDao,
    @JvmField val programRepository: ProgramRepository,
) : guide.GuideRepository {
    /**
     * Stores the programmes of the XMLTV [file] of [allowedChannels], each under the channel
     * [channelAliases] gives its guide id (all of them as named when there is none), moved by
     * [offsetMillis]. The flow emits once, when the import is done.
     */
    fun importPrograms(
        allowedChannels: Set<String>,
        file: File,
        channelAliases: Map<String, String>,
        offsetMillis: Long,
    ): Flow<Unit> = flow {
        ingestXmltvFile(this@CategoryPicker, allowedChannels, channelAliases, file, offsetMillis)
        emit(Unit)
    }

    /** The programmes of the XMLTV [file] for [channelIds], as importPrograms without aliases. */
    override fun writeGuide(file: File, channelIds: Set<String>, offsetMillis: Long): Flow<Unit> =
        importPrograms(channelIds, file, emptyMap(), offsetMillis)

    override suspend fun ingest(allowedChannels: Set<String>, channelAliases: Map<String, String>, reader: () -> Reader, offsetMillis: Long) =
        ingestXmltv(this, allowedChannels, channelAliases, reader, offsetMillis)

    companion object {
        /** A reader over the file, from its beginning. */
        @JvmStatic
        fun readFile(parser: CategoryPicker, file: File): Reader = file.bufferedReader()
    }
}

typealias XmlParser = CategoryPicker

/** The database of the channel DAO, under the name the XMLTV ingest reads it by. */
val ChannelDao.db: Database get() = database as Database

/** The playlist's key for a channel; one holding '#' ("uk#BBC1") also takes the guide of the part after it. */
val Channel.tag: String? get() = tvgId

/** A programme row as the XMLTV ingest names its fields; the row id comes from the database. */
fun Program(
    channelId: String,
    title: String,
    description: String,
    start: String,
    stop: String,
    startMs: Long,
    endMs: Long,
    catchupId: String?,
): Program = Program(0, channelId, title, description, start, stop, startMs, endMs, catchupId, null)

/** The programme with another channel or import key. */
fun Program.copy(channelId: String = this.channelId, importKey: String? = this.importKey): Program =
    Program(id, channelId, title, description, start, stop, startMs, endMs, catchupId, importKey)
