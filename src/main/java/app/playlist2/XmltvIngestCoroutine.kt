/*
 * Streams an XMLTV document through a pull parser, maps each programme's channel to a canonical id
 * and writes valid programmes to the program repository in batches. run first builds lowercase
 * lookup tables from the allow-list and alias map, plus a suffix-to-tag table from the playlist's
 * non-VOD channels. It then walks the parser events, gathering title and description between a
 * programme's start and end tags. Each finished programme becomes one row plus a copy for each
 * matching channel tag, with rows written every 2000 and once at the end. Counters record why
 * programmes were dropped and end up in a summary log line.
 */
package app.playlist2

import android.os.CancellationSignal
import android.util.Log
import app.common.AppHelpers
import app.common.MathUtils
import app.db.SqlStatement
import app.live.Channel
import app.live.Program
import app.live.ProgramDeleteCallable
import app.live.ChannelQueryCallable
import java.io.Reader
import java.util.Date
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Holds the inputs of one ingest; each call to run opens a fresh reader from readerProvider and
 * keeps all counters and batches local to that call.
 */
private class XmltvIngestCoroutine(
    private val allowedChannels: Set<String>?,
    private val channelAliases: Map<String, String>,
    private val picker: CategoryPicker,
    private val readerProvider: () -> Reader,
    private val offsetMillis: Long
) {

    /**
     * Parses the whole document, writes the rows and logs counts; kept counts programmes whose
     * channel resolved, including those later dropped for bad times.
     */
    suspend fun run() {
        var seen = 0
        var kept = 0
        var rowsInserted = 0
        var droppedMissingChannel = 0
        var droppedNotAllowed = 0
        var droppedInvalidTimestamp = 0
        var droppedDuplicateRows = 0
        var recoveredTruncatedDocument = false
        var minStart = Long.MAX_VALUE
        var maxEnd = Long.MIN_VALUE
        // Memoizes parsed start and stop strings, since many programmes share the same timestamps;
        // parseTimestamp caps its size.
        val timestampCache = LinkedHashMap<String, Long?>(256)

        // Maps a trimmed, lowercased name to the allow-list entry as written, so "  BBC1 " in the
        // list matches a programme channel "bbc1"; if two entries lowercase alike, the later one
        // wins.
        val allowedLowerToCanonical = allowedChannels
            ?.associateBy { it.trim().lowercase() }
            .orEmpty()
        // Only the keys are normalized; the alias targets are used exactly as given.
        val channelAliasLowerToCanonical = channelAliases
            .mapKeys { (raw, _) -> raw.trim().lowercase() }

        val channelDao = picker.channelDao
        // Selects the playlist's non-VOD channels; only their tag values are used below.
        val channelQuery = SqlStatement.acquire(
            0,
            "SELECT * FROM channels WHERE is_vod = 0 ORDER BY sort_rank ASC, channel_name COLLATE NOCASE, tvg_name COLLATE NOCASE"
        )
        // The fresh CancellationSignal is never cancelled here, so the query always runs to
        // completion.
        val playlistChannels: List<Channel> = AppHelpers.executeCancellable(
            channelDao.db,
            CancellationSignal(),
            ChannelQueryCallable(channelDao, channelQuery, 0)
        )
        // Groups channel tags containing "#" by the lowercased text after the first "#"; for
        // example, tags "uk#BBC1" and "de#bbc1" both fall under "bbc1", so programmes for
        // canonical "BBC1" are copied to both tags.
        val aliasesByCanonical = playlistChannels
            .mapNotNull { channel ->
                val canonical = channel.tag?.takeIf { it.contains("#") } ?: return@mapNotNull null
                canonical.substringAfter("#", canonical).lowercase() to canonical
            }
            .groupBy({ it.first }, { it.second })

        val parser = XmlPullParserFactory.newInstance().newPullParser()
        val pendingRows = ArrayList<Program>()

        // Writes the pending rows; rows the database rejects (id < 0) count as duplicates.
        suspend fun flushBatch(rows: MutableList<Program>) {
            if (rows.isEmpty()) return
            // Called before every non-empty write, with a label naming the database stage.
            MathUtils.checkpoint("XMLTV database batch")
            val programRepository = picker.programRepository
            val insertedRows: List<Long> = AppHelpers.execute(
                programRepository.db,
                ProgramDeleteCallable(programRepository, rows, 1)
            ) as List<Long>
            // Counting before rows.clear() matters: the difference from rows.size feeds
            // droppedDuplicateRows, and the list is then reused for the next batch.
            val inserted = insertedRows.count { it >= 0L }
            rowsInserted += inserted
            droppedDuplicateRows += rows.size - inserted
            rows.clear()
        }

        var currentChannel: String? = null
        var currentStart: String? = null
        var currentStop: String? = null
        var currentCatchupId: String? = null
        var currentTitle: String? = null
        var currentDescription: String? = null

        // use closes the reader once parsing and the final flush finish, and also when an
        // exception escapes.
        readerProvider().use { reader ->
            parser.setInput(reader)
            try {
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            // Tag names are lowercased, so "Programme" and "TITLE" match too;
                            // nextText consumes the text up to the closing tag.
                            when (parser.name.lowercase()) {
                                "programme" -> {
                                    // A missing attribute gives null; start and stop are
                                    // overwritten here for each programme, and title and
                                    // description are cleared so they cannot leak from the
                                    // previous one.
                                    currentChannel = parser.getAttributeValue(null, "channel")
                                    currentStart = parser.getAttributeValue(null, "start")
                                    currentStop = parser.getAttributeValue(null, "stop")
                                    currentCatchupId = parser.getAttributeValue(null, "catchup-id")
                                    currentTitle = null
                                    currentDescription = null
                                }

                                "title" -> currentTitle = parser.nextText().trim()
                                "desc" -> currentDescription = parser.nextText().trim()
                            }
                        }

                        XmlPullParser.END_TAG -> {
                            if (parser.name.equals("programme", ignoreCase = true)) {
                                seen++
                                if (seen % 1024 == 0) {
                                    MathUtils.checkpoint("XMLTV parsing")
                                }
                                val sourceChannel = currentChannel?.trim().orEmpty()
                                if (sourceChannel.isBlank()) {
                                    droppedMissingChannel++
                                } else {
                                    val sourceChannelLower = sourceChannel.lowercase()
                                    // Without aliases or an allow-list every channel is kept as named.
                                    val canonicalChannel = if (channelAliasLowerToCanonical.isNotEmpty()) {
                                        channelAliasLowerToCanonical[sourceChannelLower]
                                    } else if (allowedLowerToCanonical.isNotEmpty()) {
                                        allowedLowerToCanonical[sourceChannelLower]
                                    } else {
                                        sourceChannel
                                    }
                                    if (canonicalChannel == null) {
                                        droppedNotAllowed++
                                    } else {
                                        kept++
                                        val parsedStart = parseTimestamp(timestampCache, currentStart) ?: 0L
                                        val parsedEnd = parseTimestamp(timestampCache, currentStop) ?: 0L
                                        val startMillis = if (parsedStart > 0L) parsedStart + offsetMillis else 0L
                                        val endMillis = if (parsedEnd > 0L) parsedEnd + offsetMillis else 0L
                                        if (startMillis <= 0L || endMillis <= startMillis) {
                                            droppedInvalidTimestamp++
                                        } else {
                                            minStart = kotlin.math.min(minStart, startMillis)
                                            maxEnd = kotlin.math.max(maxEnd, endMillis)
                                            val program = Program(
                                                channelId = canonicalChannel,
                                                title = if (currentTitle.isNullOrBlank()) "No Title" else currentTitle!!,
                                                description = currentDescription ?: "",
                                                start = currentStart ?: "",
                                                stop = currentStop ?: "",
                                                startMs = startMillis,
                                                endMs = endMillis,
                                                catchupId = currentCatchupId?.trim()?.takeIf { it.isNotBlank() }
                                            )
                                            pendingRows.addProgramme(program)
                                            aliasesByCanonical[canonicalChannel.lowercase()]
                                                ?.forEach { alias ->
                                                    pendingRows.addProgramme(
                                                        program.copy(channelId = alias)
                                                    )
                                                }
                                            // Checked only after the alias copies are added, so a
                                            // batch can exceed 2000: 1999 pending rows plus a
                                            // programme with two tag copies flushes 2002.
                                            if (pendingRows.size >= 2000) {
                                                flushBatch(pendingRows)
                                            }
                                        }
                                    }
                                }
                                // Start, stop, title and description are reset only at the next
                                // programme start tag.
                                currentChannel = null
                                currentCatchupId = null
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // A document cut off after some complete programmes keeps the rows read so far.
                val message = e.message.orEmpty()
                // Recovery applies only once at least one programme has closed and the message
                // matches one of these phrases; any other parse error is rethrown.
                val truncatedDocument = seen > 0 && listOf(
                    "END_DOCUMENT",
                    "unexpected end",
                    "premature end",
                    "attr.value missing",
                    "attr value delimiter missing"
                ).any { message.contains(it, ignoreCase = true) }
                if (!truncatedDocument) throw e
                recoveredTruncatedDocument = true
                Log.w(
                    "XMLTVParser",
                    "Provider XMLTV became unreadable after $seen complete programmes; keeping valid rows.",
                    e
                )
            }
            // Runs after a normal end or a recovered truncation, writing the last partial batch.
            if (pendingRows.isNotEmpty()) {
                flushBatch(pendingRows)
            }
        }
        // The sentinels remain unchanged only when no programme had valid times, so the log shows
        // "n/a".
        val minStartLog = if (minStart == Long.MAX_VALUE) "n/a" else Date(minStart).toString()
        val maxEndLog = if (maxEnd == Long.MIN_VALUE) "n/a" else Date(maxEnd).toString()
        Log.w(
            "XMLTVParser",
            "EPG ingest summary seen=$seen kept=$kept insertedRows=$rowsInserted droppedMissingChannel=$droppedMissingChannel droppedNotAllowed=$droppedNotAllowed droppedInvalidTime=$droppedInvalidTimestamp droppedDuplicateRows=$droppedDuplicateRows recoveredTruncatedDocument=$recoveredTruncatedDocument minStart=$minStartLog maxEnd=$maxEndLog"
        )
    }

    /**
     * The import key joins channel, start, end and lowercased title, e.g.
     * "BBC1:4600000:8200000:news"; alias copies get their own key because channelId differs.
     */
    private fun MutableList<Program>.addProgramme(program: Program) {
        val normalizedTitle = program.title.trim().lowercase()
        add(
            program.copy(
                importKey = "${program.channelId}:${program.startMs}:${program.endMs}:$normalizedTitle"
            )
        )
    }

    private fun parseTimestamp(
        timestampCache: LinkedHashMap<String, Long?>,
        rawValue: String?
    ): Long? {
        // A null value is looked up and cached under the empty string.
        val key = rawValue.orEmpty()
        if (timestampCache.containsKey(key)) {
            return timestampCache[key]
        }
        // A missing pool value, an exception or a null parse result all yield null, and null is
        // cached too, so a bad string is parsed only once until the cache clears.
        val parsed = CacheHolder.pool.get()?.runCatching {
            parse(key)?.time
        }?.getOrNull()
        // Clearing before the insert keeps the cache at no more than 16,384 entries.
        if (timestampCache.size >= 16_384) {
            timestampCache.clear()
        }
        timestampCache[key] = parsed
        return parsed
    }
}

/** Runs the XMLTV ingest of [file] through the picker's DAOs. */
internal suspend fun ingestXmltvFile(
    picker: CategoryPicker,
    allowedChannels: Set<String>?,
    channelAliases: Map<String, String>,
    file: java.io.File,
    offsetMillis: Long
) {
    // The reader is opened only when run starts parsing, not when this function is called.
    ingestXmltv(picker, allowedChannels, channelAliases, { CategoryPicker.readFile(picker, file) }, offsetMillis)
}

/** The XMLTV import of ingestXmltvFile, from any reader (a file, or text held in memory). */
internal suspend fun ingestXmltv(
    picker: CategoryPicker,
    allowedChannels: Set<String>?,
    channelAliases: Map<String, String>,
    readerProvider: () -> Reader,
    offsetMillis: Long
) {
    // All work happens in run; this wrapper adds nothing beyond building the instance.
    XmltvIngestCoroutine(allowedChannels, channelAliases, picker, readerProvider, offsetMillis).run()
}
