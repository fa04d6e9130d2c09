package app.channel

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The category order by name (every kind compares the same way). */
fun ChannelNameComparator(): ChannelNameComparator = ChannelNameComparator(0)

/**
 * The live step of the fast Xtream import, run inside its transaction: the live channels of
 * [source] replace the stored ones, and [channelHolder] gets their guide ids.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChannelLoadCoroutine(
    client: XtreamClient,
    categoryMap: Map<*, *>,
    channelHolder: Ref.ObjectRef<out Set<*>>,
    source: String,
    username: String,
    password: String,
    baseUrl: String,
    allowedCategories: Set<*>,
    hiddenCategories: Set<*>,
    knownCategories: Set<*>,
    completion: Continuation<*>?,
): suspend () -> Unit = {
    loadLiveChannels(
        client.repository, categoryMap, channelHolder as Ref.ObjectRef<Set<*>>, username, password, baseUrl, source,
        allowedCategories, hiddenCategories, knownCategories,
    )
}

/** The film step of the fast Xtream import, run inside its transaction. */
@Suppress("UNUSED_PARAMETER")
fun VodLoadCoroutine(
    client: XtreamClient,
    categoryMap: Map<*, *>,
    sourceFile: File,
    username: String,
    password: String,
    baseUrl: String,
    completion: Continuation<*>?,
    mode: Int,
): suspend () -> Unit = {
    loadVodChannels(client.repository, categoryMap, sourceFile, username, password, baseUrl, mode)
}

/** The series step of the fast Xtream import, run inside its transaction. */
@Suppress("UNUSED_PARAMETER")
fun SeriesLoadCoroutine(
    client: XtreamClient,
    categoryMap: Map<*, *>,
    sourceFile: File,
    completion: Continuation<*>?,
    mode: Int,
): suspend () -> Unit = {
    loadSeriesChannels(client.repository, categoryMap, sourceFile)
}

/** Runs a step of the fast Xtream import in one database transaction. */
suspend fun <R> runInTransaction(database: androidx.room.RoomDatabase, block: suspend () -> R): R =
    app.common.runInTransaction(database, block)

/** The XMLTV writer of the guide import: the reader that stores an XMLTV file's programmes. */
typealias EpgWriter = app.playlist2.CategoryPicker

/** Deletes every stored programme. */
suspend fun app.live.ProgramRepository.clearGuide() {
    clearAll()
}

/** What a playlist import's flow hands on: each channel the importer stored. */
typealias PlaylistImportEvent = app.live.Channel

/** Counts a channel a playlist import stored; a live one joins [liveList] and its tvg id [insertedIds]. */
fun collectPlaylistEntry(
    counter: app.common.Counter,
    liveList: MutableList<app.live.Channel>,
    insertedIds: MutableSet<String>,
    channel: PlaylistImportEvent,
) {
    counter.count++
    if (channel.isVod) return
    liveList += channel
    channel.tvgId?.takeIf { it.isNotBlank() }?.let { insertedIds += it }
}
