/*
 * Parses M3U playlist lines into channel entries, and the same class also backs a set of unrelated
 * helpers whose state lives in the untyped slots first, second and third, with kind fixed by the
 * constructor used. Reading takes two steps: hasNextLine peeks the next trimmed, non-blank line
 * into third, taking queued lines before the reader, and nextLine hands it out and clears it. The
 * companion functions parseChannel, parseCatchup and parseOptionHeaders turn #EXTINF and option
 * lines into entries, catchup defaults and header maps. Other kinds hold a font result cache, a
 * per-thread value, a cached locale list, a DRM session manager rebuilt when its configuration
 * changes, a multipart builder, a text-track wrapper, a QR segment list with its chosen version,
 * and a status push job. Each instance method casts the slots to what one kind stores, so it only
 * works on instances built by that kind's constructor.
 */
package app.m3u

import android.os.Handler
import android.os.LocaleList
import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cache.ArrayMap
import cache.EmptyArrays
import cache.LruMap
import collect.IntArrays
import app.live.ChannelDao
import dao.GroupTitleDao
import app.live.ProgramWriter as InsertAdapter
import app.live.LiveChannelStatement as QueryStatement
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager as DrmManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm as FrameworkDrm
import androidx.media3.exoplayer.drm.DrmSessionManager as SessionManager
import enums.EnumOrdinals
import androidx.media3.extractor.ExtractorOutput as OutputSink
import androidx.media3.extractor.SeekMap as SeekPoints
import androidx.media3.extractor.TrackOutput as TrackSink
import font.CacheKey
import font.CachedValue
import font.FontSpec
import font.ResolveResult
import fontload.ResourceLoader
import headers.HeaderUtils
import androidx.media3.datasource.DefaultHttpDataSource.Factory as HttpSourceFactory
import intl.LocaleProvider
import intl.TextLocale
import intl.TextLocaleList
import intlplatform.PlatformLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.remote.MergedFlow
import app.remote.RemoteStateDefaults
import app.remote.RemoteUiState
import app.remote.StatusPushJob
import androidx.media3.common.MediaItem.DrmConfiguration as DrmConfig
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.Format as MediaFormat
import androidx.media3.common.Format.Builder as MediaFormatBuilder
import androidx.media3.common.MimeTypes as MimeTypeUtil
import androidx.media3.common.util.Assertions as Checks
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.common.util.TimestampAdjuster as TimeAdjuster
import androidx.media3.common.util.Util
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.internal.toImmutableList
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import org.json.JSONObject
import app.playlist2.CatchupDefaults as CatchupConfig
import playlist.GroupInfo
import playlist.IptvEntry
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as EcLevel
import com.google.zxing.qrcode.decoder.Mode as QrMode
import com.google.zxing.qrcode.decoder.Version as QrVersion
import qrencode.Edge
import qrencode.EncoderUtil
import qrencode.ResultNode
import runtime.MainThread
import androidx.compose.runtime.State as StateValue
import saveable.Registry
import saveable.RegistryEntry
import section.IdGenerator
import section.SectionReader
import snapshot.ThreadMap
import snapshot.ThreadMaps
import store.Database
import store.RequestCallback
import store.SharedStatement
import androidx.media3.extractor.text.SubtitleParser.Factory as ParserFactory
import subtitle.TranscodingTrack
import support.SharedObject
import theme.ThemeSpec
import java.io.BufferedReader
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Queue
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Multi-purpose holder; the meaning of [first], [second] and [third] depends on [kind]. */
@Suppress("UNCHECKED_CAST")
class M3uParser : LocaleProvider, RegistryEntry, OutputSink, SectionReader {

    /**
     * Set once by the constructor; toString uses it to choose the QR segment output for kind 2.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot: a reader, cache, lock object, registry, format, output or database, depending
     * on kind.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot: a queue, permanent map, statement, parent, adjuster, config or scope,
     * depending on kind.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, often the lock or the cached or peeked value; for kind 1 it holds the line
     * peeked by hasNextLine until nextLine takes it.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kinds without their own data constructor are built here; any kind not listed, including 3,
     * gets the font cache layout used by runCached, getCached and putCached.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Lock for current(), which caches the locale list in first and second.
            4 -> third = SharedObject(11)
            6 -> {
                // Starts with an empty thread map; the plain object in second is the lock set()
                // takes before replacing the map.
                first = AtomicReference(ThreadMaps.EMPTY)
                second = Any()
            }
            7 -> {
                // The scope uses SupervisorJob, so a failing child coroutine does not cancel the
                // scope.
                first = OkHttpClient()
                second = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
            9 -> {
                // A random boundary per body; the MIXED type stays until setType replaces it, and
                // build() reads all three slots.
                val boundary = UUID.randomUUID().toString()
                first = boundary.encodeUtf8()
                second = MultipartBody.MIXED
                third = ArrayList<MultipartBody.Part>()
            }
            // Lock used by getDrmManager; second and third start null so the first call always
            // builds a manager.
            14 -> first = Any()
            else -> {
                // Non-null font results go to the LRU map, null results to the permanent map, both
                // guarded by the lock in third.
                first = LruMap()
                val permanent = ArrayMap()
                permanent.hashes = EmptyArrays.INTS
                permanent.keyValues = EmptyArrays.OBJECTS
                permanent.size = 0
                second = permanent
                third = SharedObject(11)
            }
        }
    }

    /** Builds the result list for an encoding solution, choosing the smallest fitting version. */
    constructor(encoder: RequestCallback, version: QrVersion, solution: Edge?) {
        // Edges are linked backwards through previous, so the walk starts at the last edge and
        // prepends nodes to keep them in input order.
        kind = 2
        third = encoder
        first = ArrayList<ResultNode>()
        val nodes = first as ArrayList<ResultNode>
        var length = 0
        var containsEci = false
        var edge = solution
        while (edge != null) {
            // Lengths of consecutive edges in one mode add up until a node is emitted; for
            // example, byte edges of 2 and 3 characters become one node of length 5 at the first
            // edge's position.
            length += edge.characterLength
            val previous = edge.previous
            // An ECI marker is needed when the first edge is in byte mode with a charset index
            // other than 0, or when the charset changes between two edges.
            val needsEci = edge.mode == QrMode.BYTE && previous == null && edge.charsetEncoderIndex != 0 ||
                previous != null && edge.charsetEncoderIndex != previous.charsetEncoderIndex
            if (needsEci) {
                containsEci = true
            }
            if (previous == null || previous.mode != edge.mode || needsEci) {
                // A node is closed where the mode changes, at the very first edge, or where an ECI
                // marker starts; the running length then resets.
                nodes.add(0, ResultNode(this, edge.mode, edge.fromPosition, edge.charsetEncoderIndex, length))
                length = 0
            }
            if (needsEci) {
                // Added at index 0 after the segment node, so the ECI marker ends up directly
                // before the segment it applies to.
                nodes.add(0, ResultNode(this, QrMode.ECI, edge.fromPosition, edge.charsetEncoderIndex, 0))
            }
            edge = previous
        }
        // With the flag set, an FNC1 marker is inserted at the front, or just after a leading ECI
        // marker.
        if (encoder.flag) {
            val head: ResultNode? = nodes[0]
            // A leading ECI with charset index 0 is added only when some later segment needs ECI
            // and the list does not already start with one.
            if (head != null && head.mode != QrMode.ECI && containsEci) {
                nodes.add(0, ResultNode(this, QrMode.ECI, 0, 0, 0))
            }
            val newHead = nodes[0]
            nodes.add(if (newHead.mode == QrMode.ECI) 1 else 0, ResultNode(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        // Character count field widths change between version groups, so the search stays inside
        // the group of the version that getSize was measured with.
        var versionNumber = version.versionNumber
        var minVersion = 1
        var maxVersion = 26
        // The bucket returned for the 1–9, 10–26 or 27-and-above range sets the bounds: 0 caps at
        // 9, 1 starts at 10 with the cap at 26, and any other value searches 27 to 40.
        when (EnumOrdinals.ordinal(if (versionNumber <= 9) 1 else if (versionNumber <= 26) 2 else 3)) {
            0 -> maxVersion = 9
            1 -> minVersion = 10
            else -> {
                minVersion = 27
                maxVersion = 40
            }
        }
        val size = getSize(version)
        val ecLevel = encoder.data as EcLevel
        // Grows the version until the bits fit or the cap is reached; the second loop then shrinks
        // it while one version lower still fits. For example, start 5, first fit at 7, version 6
        // does not fit, result 7.
        while (versionNumber < maxVersion && !EncoderUtil.willFit(size, QrVersion.getVersionForNumber(versionNumber), ecLevel)) {
            versionNumber++
        }
        while (versionNumber > minVersion && EncoderUtil.willFit(size, QrVersion.getVersionForNumber(versionNumber - 1), ecLevel)) {
            versionNumber--
        }
        // If nothing fits, the cap of the group is kept.
        second = QrVersion.getVersionForNumber(versionNumber)
    }

    /**
     * Kind 0: execute() runs the statement held in second against the database in first.
     */
    constructor(database: Database) {
        kind = 0
        first = database
        InsertAdapter(database, 21)
        second = QueryStatement(database, 8)
        third = QueryStatement(database, 9)
    }

    /**
     * Kind 5: third keeps the value seen at creation, so isStale() can compare it to the current
     * value by identity.
     */
    constructor(resolveResult: ResolveResult, parent: M3uParser?) {
        kind = 5
        first = resolveResult
        second = parent
        third = resolveResult.value
    }

    constructor(channelDao: ChannelDao, groupTitleDao: GroupTitleDao, extra: Any?) {
        kind = 12
        first = channelDao
        second = groupTitleDao
        third = extra
    }

    /**
     * Kind 11: third maps track ids to their text-track wrappers for track().
     */
    constructor(output: OutputSink, parserFactory: ParserFactory) {
        kind = 11
        first = output
        second = parserFactory
        third = SparseArray<TranscodingTrack>()
    }

    /**
     * Kind 8: the key and provider are what unregister() removes from the registry.
     */
    constructor(registry: Registry, key: String, provider: () -> Any?) {
        kind = 8
        first = registry
        second = key
        third = provider
    }

    /**
     * Kind 10: the no-argument Handler posts to the looper of the thread that builds this object.
     */
    constructor(provider: LifecycleOwner) {
        kind = 10
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * Kind 13: the format built here is sent to the track in initialize() and rebuilt in consume()
     * when the subsample offset changes.
     */
    constructor(mimeType: String) {
        kind = 13
        val builder = MediaFormatBuilder()
        builder.setSampleMimeType(MimeTypeUtil.normalizeMimeType(mimeType))
        first = builder.build()
    }

    /**
     * Kind 1: queued lines are returned before any line is read from the reader.
     */
    constructor(queuedLines: ArrayDeque<String>, reader: BufferedReader) {
        kind = 1
        second = queuedLines
        first = reader
    }

    /**
     * The lock is released while block runs, so two callers that miss on the same key can both run
     * it; the later put wins.
     */
    suspend fun runCached(font: FontSpec, loader: ResourceLoader, block: suspend () -> Any?): Any? {
        val key = CacheKey(font)
        // The LRU map is checked before the permanent map; a stored null result counts as a hit
        // and is returned as null without calling block.
        synchronized(third as SharedObject) {
            var cached = (first as LruMap).get(key) as CachedValue?
            if (cached == null) {
                cached = (second as ArrayMap).get(key) as CachedValue?
            }
            if (cached != null) {
                return cached.value
            }
        }
        val forever = false
        val result = block()
        synchronized(third as SharedObject) {
            // Null results go to the permanent map so a failed lookup is not retried; other
            // results go to the LRU map because forever is false.
            if (result == null) {
                (second as ArrayMap).put(key, CachedValue(null))
            } else if (!forever) {
                (first as LruMap).put(key, CachedValue(result))
            } else {
                (second as ArrayMap).put(key, CachedValue(result))
            }
        }
        return result
    }

    /**
     * The main thread writes third without locking; other threads keep their values in a
     * copy-on-write map keyed by thread id.
     */
    fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            third = value
        } else {
            // Writers are serialized so two threads adding entries at once cannot drop each
            // other's copy.
            synchronized(second!!) {
                val map = (first as AtomicReference<ThreadMap>).get()
                val index = map.find(id)
                // An existing entry is overwritten in place; only a new thread id replaces the map
                // with a copy that includes it.
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                (first as AtomicReference<ThreadMap>).set(map.newWith(id, value))
            }
        }
    }

    /**
     * Only types whose primary type is multipart are accepted; anything else throws
     * IllegalArgumentException with the type in the message.
     */
    fun setType(type: MediaType) {
        require(type.type == "multipart") { "multipart != $type" }
        second = type
    }

    /**
     * Kind 8: removes this provider from its key's list.
     */
    override fun unregister() {
        val registry = first as Registry
        val providers = registry.valueProviders as MutableMap<String, MutableList<Any?>>
        val key = second as String
        // The list is taken out first and put back only if other providers remain, so no empty
        // list is left under the key.
        val list = providers.remove(key)
        list?.remove(third as () -> Any?)
        if (list != null && list.isNotEmpty()) {
            (registry.valueProviders as MutableMap<String, MutableList<Any?>>).put(key, list)
        }
    }

    /**
     * Kind 4: rebuilds the list only when LocaleList.getDefault() returns a different instance,
     * compared by identity.
     */
    override fun current(): TextLocaleList {
        val platformList = LocaleList.getDefault()
        synchronized(third as SharedObject) {
            val cached = second as TextLocaleList?
            if (cached == null || platformList !== first) {
                // Each platform locale is wrapped in order, so the result keeps the platform's
                // preference order.
                val size = platformList.size()
                val locales = ArrayList<TextLocale>(size)
                for (i in 0 until size) {
                    val locale = platformList.get(i)
                    locales.add(TextLocale(PlatformLocale(locale)))
                }
                val result = TextLocaleList(locales)
                first = platformList
                second = result
                return result
            }
            return cached
        }
    }

    /**
     * Kind 13: must run before consume(), which needs the adjuster stored here and the track in
     * third.
     */
    override fun initialize(timestampAdjuster: TimeAdjuster, output: OutputSink, idGenerator: IdGenerator) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        // The track id comes from the generator only after a new id has been generated and
        // checked.
        val track = output.track(idGenerator.trackId, 5)
        third = track
        track.format(first as MediaFormat)
    }

    /**
     * Kind 13: each call writes the whole remaining payload as one sample.
     */
    override fun consume(data: ParsableBytes) {
        // Throws IllegalStateException if initialize() has not stored an adjuster.
        Checks.checkStateNotNull(second as TimeAdjuster?)
        val adjuster = second as TimeAdjuster
        // The adjuster is read under its own lock so the timestamp is consistent with other
        // threads updating it.
        val sampleTimeUs = synchronized(adjuster) {
            adjuster.lastAdjustedTimestampUs
        }
        val offsetUs = (second as TimeAdjuster).timestampOffsetUs
        // Nothing is written until both the last adjusted timestamp and the offset are set; such
        // data is dropped, not buffered.
        if (sampleTimeUs != TIME_UNSET && offsetUs != TIME_UNSET) {
            val format = first as MediaFormat
            // The format is re-sent only when the offset differs, so the track sees each offset
            // change once.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                first = updated
                (third as TrackSink).format(updated)
            }
            // The sample is written with flag 1, its full size, offset 0 and no encryption data.
            val size = data.bytesLeft()
            (third as TrackSink).sampleData(data, size)
            (third as TrackSink).sampleMetadata(sampleTimeUs, 1, size, 0, null)
        }
    }

    /**
     * Kind 9: parts are copied to an immutable list before being added to the builder.
     */
    fun build(): MultipartBody {
        val parts = third as ArrayList<MultipartBody.Part>
        // An empty part list throws IllegalStateException with this message.
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        return MultipartBody.Builder((first as ByteString).utf8()).setType(second as MediaType).also { b -> parts.toImmutableList().forEach { b.addPart(it) } }.build()
    }

    /**
     * Kind 0: a null value binds SQL NULL to the first parameter, any other value binds as a
     * string.
     */
    fun execute(value: String?) {
        val database = first as Database
        // Must run off the main thread; the database assert rejects main-thread calls.
        database.assertNotMainThread()
        val statement: SharedStatement = second as QueryStatement
        val compiled = statement.acquire()
        if (value == null) {
            compiled.bindNull(1)
        } else {
            compiled.bindString(1, value)
        }
        // The update runs in its own transaction; endTransaction commits only if
        // setTransactionSuccessful was reached.
        database.beginTransaction()
        try {
            compiled.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // The compiled statement is released even when the update throws, so it can be
            // acquired again.
            database.endTransaction()
            statement.release(compiled)
        }
    }

    /**
     * Kind 11: seek maps and end-of-tracks pass straight to the wrapped output.
     */
    override fun seekMap(seekMap: SeekPoints) {
        (first as OutputSink).seekMap(seekMap)
    }

    override fun endTracks() {
        (first as OutputSink).endTracks()
    }

    /**
     * Kind 11: repeated calls with the same text track id return the same wrapper instead of
     * creating a second one.
     */
    override fun track(id: Int, type: Int): TrackSink {
        val delegate = first as OutputSink
        // Only text tracks (type 3) are wrapped for transcoding.
        if (type != 3) {
            return delegate.track(id, type)
        }
        val tracks = third as SparseArray<TranscodingTrack>
        val existing = tracks.get(id)
        if (existing != null) {
            return existing
        }
        val created = TranscodingTrack(delegate.track(id, type), second as ParserFactory)
        tracks.put(id, created)
        return created
    }

    /**
     * Reads without a lock; the AtomicReference always holds a complete map, and a thread with no
     * entry gets null.
     */
    fun get(): Any? {
        return if (Thread.currentThread().id == MainThread.id) {
            third
        } else {
            val map = (first as AtomicReference<ThreadMap>).get()
            val index = map.find(Thread.currentThread().id)
            if (index >= 0) map.values[index] else null
        }
    }

    /**
     * Kind 14: a media item with no local configuration throws at the !!; one with no DRM
     * configuration gets the unsupported manager.
     */
    fun getDrmManager(mediaItem: MediaEntry): SessionManager {
        val drmConfig = mediaItem.localConfiguration!!.drmConfiguration ?: return SessionManager.DRM_UNSUPPORTED
        val manager: DrmManager
        synchronized(first!!) {
            // The manager is rebuilt only when the configuration is not equal to the last one, so
            // repeated items share one manager.
            if (!Util.areEqual(drmConfig, second as DrmConfig?)) {
                second = drmConfig
                third = buildDrmManager(drmConfig)
            }
            manager = third as DrmManager
        }
        return manager
    }

    /**
     * Same lookup as runCached, but without loading: null means either no entry or a stored null
     * result.
     */
    fun getCached(font: FontSpec, loader: ResourceLoader): CachedValue? {
        val key = CacheKey(font)
        synchronized(third as SharedObject) {
            var cached = (first as LruMap).get(key) as CachedValue?
            if (cached == null) {
                cached = (second as ArrayMap).get(key) as CachedValue?
            }
            return cached
        }
    }

    /** Total number of bits needed to encode all result nodes for [version]. */
    fun getSize(version: QrVersion): Int {
        // Each node costs a 4-bit mode indicator plus its count field; the cases below add the
        // data bits.
        var total = 0
        for (node in first as ArrayList<ResultNode>) {
            val mode = node.mode
            val countBits = mode.getCharacterCountBits(version)
            var size = countBits + 4
            val length = node.characterLength
            when (mode.ordinal) {
                // Numeric mode: 10 bits per 3 digits, plus 4 or 7 for 1 or 2 left over; 7 digits
                // give 20 + 4 = 24 data bits.
                1 -> size = length / 3 * 10 + size + when (length % 3) {
                    1 -> 4
                    2 -> 7
                    else -> 0
                }
                // Alphanumeric mode: 11 bits per pair and 6 for an odd last character; 5
                // characters give 22 + 6 = 28.
                2 -> size = length / 2 * 11 + size + if (length % 2 == 1) 6 else 0
                // Byte mode counts 8 bits per encoded byte, not per character.
                4 -> size += node.byteLength() * 8
                // The ECI marker's size does not depend on length; 12 replaces the 4 added above.
                5 -> size = countBits + 12
                // Kanji mode: 13 bits per character; ordinals not listed cost only the indicator
                // and the count field.
                6 -> size += length * 13
            }
            total += size
        }
        return total
    }

    /**
     * Kind 1: repeated calls return true without reading again while a peeked line is waiting in
     * third.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if ((third as String?) != null) {
            return true
        }
        val queue = second as Queue<String>
        // Queued lines are returned as stored, without the trimming and blank skipping applied to
        // reader lines.
        if (!queue.isEmpty()) {
            val queued = queue.poll()!!
            third = queued
            return true
        }
        var line: String
        // Blank lines from the reader are skipped; end of input leaves third null and returns
        // false.
        do {
            val read = (first as BufferedReader).readLine()
            third = read
            if (read == null) {
                return false
            }
            // Lines are trimmed, so leading and trailing spaces never reach the parsers.
            line = read.trim()
            third = line
        } while (line.isEmpty())
        return true
    }

    /**
     * Kind 5: the value changing identity or any ancestor being stale marks this entry stale,
     * walking the parent chain recursively.
     */
    fun isStale(): Boolean {
        if ((first as StateValue<*>).value === third) {
            val parent = second as M3uParser?
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Throws NoSuchElementException at end of input; clearing third makes the next hasNextLine
     * read on.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = third as String
        third = null
        return line
    }

    /**
     * Kind 2 joins its nodes with commas and no spaces; other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val builder = StringBuilder()
                var previous: ResultNode? = null
                for (node in first as ArrayList<ResultNode>) {
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(node.toString())
                    previous = node
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 10: the runnable from the previous call is run at once, before the new one is posted at
     * the front of the handler queue and kept in third.
     */
    fun postDispatch(event: Lifecycle.Event) {
        (third as DispatchRunnable?)?.run()
        val runnable = DispatchRunnable(first as LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Kind 7: pushes the remote status to the registered phone every time one of its values
     * changes, on the scope in second with the client in first. A newer status cancels a push
     * still in flight. The job is kept in third until the activity cancels it.
     */
    fun start() {
        // Seventeen state flows are merged into one stream for the push.
        val flows = arrayOf<kotlinx.coroutines.flow.Flow<*>>(
            RemoteUiState.selectedTabFlow, RemoteUiState.draftTextFlow, RemoteUiState.sessionIdFlow,
            RemoteUiState.pairingCodeFlow, RemoteUiState.lastErrorFlow, RemoteUiState.statusMessageFlow,
            RemoteUiState.remoteHostFlow, RemoteUiState.lastSyncTimeFlow, RemoteUiState.lastUpdateTimeFlow,
            RemoteUiState.connectedFlow, RemoteUiState.themeModeFlow, RemoteUiState.syncingFlow,
            RemoteUiState.launchCountFlow, RemoteUiState.themePayloadFlow, RemoteUiState.firstRunFlow,
            RemoteStateDefaults.defaultTextFlow, RemoteStateDefaults.defaultCountFlow,
        )
        @Suppress("UNCHECKED_CAST")
        val push = StatusPushJob(this, null) as suspend (Any?) -> Unit
        third = (second as CoroutineScope).launch {
            MergedFlow(flows, 0).collectLatest(push)
        }
    }

    companion object {
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Writes the thirteen theme fields under fixed key names; JSONObject.put throws
         * JSONException for values such as NaN.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun themeToJson(theme: ThemeSpec): JSONObject {
            val json = JSONObject()
            json.put("themeId", theme.themeId)
            json.put("displayName", theme.displayName)
            json.put("baseLayout", theme.baseLayout)
            json.put("visualStyle", theme.visualStyle)
            json.put("variantId", theme.variantId)
            json.put("screenBackground", theme.screenBackground)
            json.put("surface", theme.surface)
            json.put("buttonBackground", theme.buttonBackground)
            json.put("focus", theme.focus)
            json.put("accent", theme.accent)
            json.put("textPrimary", theme.textPrimary)
            json.put("textSecondary", theme.textSecondary)
            json.put("overlayBackground", theme.overlayBackground)
            return json
        }

        /**
         * Lowercases, turns each run of characters outside a-z and 0-9 into one dash, and trims
         * dashes from both ends: "Sports HD+ 1" becomes "sports-hd-1", "Café" becomes "caf", and
         * text with no such characters gives an empty string.
         */
        @JvmStatic
        fun slugify(text: String): String {
            val lower = text.lowercase(Locale.ROOT)
            val pattern = Pattern.compile("[^a-z0-9]+")
            val replaced = pattern.matcher(lower).replaceAll("-")
            return replaced.trim('-')
        }

        /** Parses one #EXTINF line with its stream URL; returns null when it is unusable or filtered out. */
        @JvmStatic
        fun parseChannel(
            parser: M3uParser,
            line: String,
            url: String,
            defaultGroup: String,
            allowedGroups: Set<String>?,
            defaults: CatchupConfig,
        ): IptvEntry? {
            // Attributes are taken from before the first comma and the display name from after it;
            // with no comma the name is empty.
            val comma = line.indexOf(',')
            val attrs = if (comma >= 0) line.substring(0, comma) else line
            val displayName = if (comma >= 0) line.substring(comma + 1).trim() else ""
            val tvgId = getAttribute(attrs, "tvg-id")
            val tvgName = getAttribute(attrs, "tvg-name")
            val tvgLogo = getAttribute(attrs, "tvg-logo")
            val xuiId = getAttribute(attrs, "xui-id")
            val groupTitle = getAttribute(attrs, "group-title")
            val catchup = getAttribute(attrs, "catchup")
            val catchupType = getAttribute(attrs, "catchup-type")
            // Any of these values, trimmed and lowercased, turns catchup off: source and mode
            // become null and days become 0.
            val disabled = setOf("0", "false", "off", "none", "no")
            val catchupAttr = catchup?.trim()?.lowercase(Locale.ROOT)
            val catchupOff = catchupAttr != null && disabled.contains(catchupAttr)
            val catchupSource: String? = if (catchupOff) {
                null
            } else {
                // The channel's own catchup-source wins over the playlist default.
                getAttribute(attrs, "catchup-source") ?: defaults.source
            }
            val daysAttr = getAttribute(attrs, "catchup-days")
            val recAttr = getAttribute(attrs, "tvg-rec")
            val timeshiftAttr = getAttribute(attrs, "timeshift")
            // If any of the three day attributes is present, the playlist default days are
            // ignored, even when the attribute parses to nothing.
            val hasDaysAttr = daysAttr != null || recAttr != null || timeshiftAttr != null
            val catchupDays = when {
                catchupOff -> 0
                hasDaysAttr -> parseCatchupDays(daysAttr, recAttr, timeshiftAttr)
                else -> defaults.days
            }
            val catchupMode: String? = if (!catchupOff) {
                // Mode precedence: catchup-mode, catchup-type, catchup, then the default mode; if
                // that normalizes to null, an enabling catchup flag still gives "default".
                val rawMode = getAttribute(attrs, "catchup-mode") ?: catchupType ?: catchup ?: defaults.mode
                normalizeCatchupMode(rawMode) ?: run {
                    val flag = (catchup ?: defaults.enabledFlag)?.trim()?.lowercase(Locale.ROOT) ?: ""
                    if (!flag.isBlank() && !setOf("0", "false", "off", "none", "no").contains(flag)) "default" else null
                }
            } else {
                null
            }
            // catchup-correction is in hours; "1.5" becomes 5400 seconds, and a missing or
            // unparseable value falls back to the default.
            val catchupOffset = parseHoursToSeconds(getAttribute(attrs, "catchup-correction")) ?: defaults.correctionSeconds
            val catchupValue = catchup ?: defaults.enabledFlag
            val catchupFlag = (catchupValue ?: "").trim().lowercase(Locale.ROOT)
            // Catchup counts as present if the flag is enabling, days are positive, or a non-blank
            // source or mode exists.
            val hasCatchup = !catchupFlag.isBlank() && !setOf("0", "false", "off", "none", "no").contains(catchupFlag) ||
                catchupDays > 0 ||
                catchupSource != null && !catchupSource.isBlank() ||
                catchupMode != null && !catchupMode.isBlank()
            // tvg-name wins over the display name for the title; an entry with no title or blank
            // URL is dropped.
            val title = tvgName?.takeIf { !it.isBlank() } ?: displayName
            if (title.isBlank() || url.isBlank()) {
                return null
            }
            // A blank group-title falls through to GroupInfo built from the default group.
            val groupInfo = groupTitle?.takeIf { !it.isBlank() }?.let { GroupInfo(it, defaultGroup) }
                ?: GroupInfo(groupTitle ?: defaultGroup, defaultGroup)
            var group = groupInfo.group
            if (group.isBlank()) {
                group = defaultGroup
            }
            // When a group filter is set, only groups starting with one of its entries are kept.
            if (!allowedGroups.isNullOrEmpty() && allowedGroups.none { group.startsWith(it, ignoreCase = true) }) {
                return null
            }
            val category = if (groupInfo.category.isBlank()) defaultGroup else groupInfo.category
            // For #EXTINF:-1 tvg-name="News",BBC the name is "BBC" and the channel title is
            // "News".
            val name = if (displayName.isBlank()) title else displayName
            val channelTitle = if (title.isBlank()) displayName else title
            val streamUrl = url.trim()
            val rawGroupTitle = groupTitle ?: groupInfo.fullName
            return IptvEntry(
                name,
                channelTitle,
                streamUrl,
                tvgId,
                tvgName,
                tvgLogo,
                xuiId,
                hasCatchup,
                catchupDays,
                catchupSource,
                catchupMode,
                catchupOffset,
                group,
                category,
                rawGroupTitle,
            )
        }

        /**
         * Reads playlist-wide catchup defaults from one line; missing days give 0 and a missing
         * correction gives 0 seconds.
         */
        @JvmStatic
        fun parseCatchup(parser: M3uParser, line: String): CatchupConfig {
            val catchup = getAttribute(line, "catchup")
            val mode = getAttribute(line, "catchup-mode")
                ?: getAttribute(line, "catchup-type")
                ?: catchup
            val normalizedMode = normalizeCatchupMode(mode)
            val days = parseCatchupDays(
                getAttribute(line, "catchup-days"),
                getAttribute(line, "tvg-rec"),
                getAttribute(line, "timeshift"),
            )
            val source = getAttribute(line, "catchup-source")
            val offset = parseHoursToSeconds(getAttribute(line, "catchup-correction")) ?: 0
            return CatchupConfig(days, offset, catchup, source, normalizedMode)
        }

        /** Collects HTTP headers from #EXTVLCOPT, #KODIPROP and #EXTHTTP lines. */
        @JvmStatic
        fun parseOptionHeaders(parser: M3uParser, line: String): LinkedHashMap<String, String> {
            val headers = LinkedHashMap<String, String>()
            // #EXTVLCOPT holds one key=value option; the key must be non-empty, and HeaderUtils
            // decides whether it maps to a header.
            if (line.startsWith("#EXTVLCOPT:", ignoreCase = true)) {
                val option = line.substringAfter(':')
                val eq = option.indexOf('=')
                if (eq > 0) {
                    val header = HeaderUtils.normalize(option.substring(0, eq), option.substring(eq + 1))
                    if (header != null) {
                        headers[header.first] = header.second
                    }
                }
            } else if (line.startsWith("#KODIPROP:", ignoreCase = true)) {
                // Keys are trimmed and lowercased before the suffix check, so any prefix before
                // stream_headers or manifest_headers is accepted.
                val option = line.substringAfter(':')
                val eq = option.indexOf('=')
                if (eq > 0) {
                    val key = option.substring(0, eq).trim().lowercase(Locale.ROOT)
                    if (key.endsWith("stream_headers") || key.endsWith("manifest_headers")) {
                        headers.putAll(HeaderUtils.parseList(option.substring(eq + 1)))
                    }
                }
            } else if (line.startsWith("#EXTHTTP:", ignoreCase = true)) {
                // Only "key":"value" pairs with string values are picked up; numbers, nested
                // objects and values with escaped quotes do not match.
                val json = line.substringAfter(':')
                val regex = Regex("\\\"([^\\\"]+)\\\"\\s*:\\s*\\\"([^\\\"]*)\\\"")
                regex.findAll(json).forEach { match ->
                    HeaderUtils.normalize(match.groupValues[1], match.groupValues[2])?.let {
                        // A later header with the same normalized name overwrites the earlier
                        // value but keeps its first position.
                        headers[it.first] = it.second
                    }
                }
            }
            return headers
        }

        @JvmStatic
        fun buildDrmManager(config: DrmConfig): DrmManager {
            val dataSourceFactory = HttpSourceFactory()
            dataSourceFactory.setUserAgent(null)
            // Each license request header is copied into the callback's property map under that
            // map's lock.
            val callback = RequestCallback(config.licenseUri?.toString(), config.forceDefaultLicenseUri, dataSourceFactory)
            for (entry in config.licenseRequestHeaders.entries) {
                val key = entry.key as String
                val value = entry.value as String
                val properties = callback.data as HashMap<String, String>
                synchronized(properties) {
                    properties[key] = value
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val loadErrorPolicy = SharedObject(false)
            val scheme = config.scheme
            val provider = FrameworkDrm.DEFAULT_PROVIDER
            val multiSession = config.multiSession
            val playClearContentWithoutKey = config.playClearContentWithoutKey
            val trackTypes = IntArrays.toArray(config.forcedSessionTrackTypes)
            // Forced session track types may only be video (2) or audio (1); any other value
            // throws IllegalArgumentException.
            for (type in trackTypes) {
                Checks.checkArgument(type == 2 || type == 1)
            }
            // Sessions are kept alive for 300000 ms, five minutes, after their last release.
            val manager = DrmManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, provider)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(*trackTypes.clone())
                .setPlayClearSamplesWithoutKeys(playClearContentWithoutKey)
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setSessionKeepaliveMs(300000L)
                .build(callback)
            val keySetId = config.keySetId
            // The key set id is copied so later changes to the configuration's array do not affect
            // the manager.
            val offlineKeySetId = if (keySetId != null) keySetId.copyOf(keySetId.size) else null
            // Mode and the offline key set id are set before any session exists, which setMode
            // checks.
            manager.setMode(0, offlineKeySetId)
            return manager
        }

        /** Reads a double-quoted, single-quoted or bare attribute value; blank values count as missing. */
        @JvmStatic
        fun getAttribute(line: String, name: String): String? {
            // The name is quoted so characters such as dots match literally; \b lets it start
            // after spaces or dashes.
            val quoted = Pattern.quote(name)
            val patterns = listOf(
                Regex("\\b$quoted=\"([^\"]*)\""),
                Regex("\\b$quoted='([^']*)'"),
                Regex("\\b$quoted=([^,\\s\"'][^,\\s]*)"),
            )
            // Forms are tried double-quoted, single-quoted, then bare; a bare value ends at a
            // comma or whitespace and cannot start with a quote.
            for (regex in patterns) {
                // A blank match falls through to the next form, so tvg-logo="" yields null.
                val value = regex.find(line, 0)?.groupValues?.getOrNull(1)?.trim()
                if (value != null && !value.isBlank()) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun normalizeCatchupMode(raw: String?): String? {
            // Missing, blank and disabling values give null, which callers read as catchup off.
            val normalized = raw?.trim()?.lowercase(Locale.ROOT) ?: ""
            if (normalized.isBlank() || setOf("0", "false", "off", "none", "no").contains(normalized)) {
                return null
            }
            // "ON" becomes "default", "timeshift" becomes "shift", and any other value such as
            // "append" is returned lowercased.
            return when (normalized) {
                "1", "on", "yes", "true" -> "default"
                "timeshift" -> "shift"
                else -> normalized
            }
        }

        @JvmStatic
        fun parseHoursToSeconds(hoursRaw: String?): Int? {
            // Non-numeric input gives null; negative hours give a negative number of seconds.
            val hours = hoursRaw?.trim()?.toDoubleOrNull() ?: return null
            return (hours * 60.0 * 60.0).roundToInt()
        }

        /** Days from catchup-days or tvg-rec, else from timeshift hours (at least one day). */
        @JvmStatic
        fun parseCatchupDays(attrDays: String?, attrRec: String?, attrTimeshift: String?): Int {
            // catchup-days wins over tvg-rec, and values round up: "2.1" gives 3; with none usable
            // the result is 0.
            val days = parseCeilPositive(attrDays) ?: parseCeilPositive(attrRec)
            if (days != null) {
                return days
            }
            val hours = parseCeilPositive(attrTimeshift)
            if (hours != null) {
                // Timeshift hours round up to whole days: "36" gives 2, and "0.5" rounds to 1
                // hour, giving 1 day.
                val asDays = ceil(hours / 24.0).toInt()
                return if (asDays < 1) 1 else asDays
            }
            return 0
        }

        @JvmStatic
        fun parseCeilPositive(raw: String?): Int? {
            // Unparseable, zero or negative input gives null so the caller tries the next
            // attribute.
            val parsed = raw?.trim()?.toDoubleOrNull() ?: return null
            if (parsed <= 0.0) return null
            return ceil(parsed).toInt()
        }

        /**
         * Stores a result the same way runCached does: nulls in the permanent map, other values in
         * the LRU map.
         */
        @JvmStatic
        fun putCached(cache: M3uParser, font: FontSpec, loader: ResourceLoader, result: Any?) {
            val key = CacheKey(font)
            synchronized(cache.third as SharedObject) {
                if (result == null) {
                    (cache.second as ArrayMap).put(key, CachedValue(null))
                } else {
                    (cache.first as LruMap).put(key, CachedValue(result))
                }
            }
        }
    }
}
