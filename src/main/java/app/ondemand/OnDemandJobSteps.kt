package app.ondemand

import android.app.Application
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.catalog.CatalogItem
import app.epg3.GroupVisibilityMenuItem
import app.epg3.GroupVisibilityMenuState
import app.live.CategoryInfo2
import app.live.PlaybackProgress
import app.live.SeriesItem
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import app.sync.SeriesDetailViewModel
import app.sync.SeriesSearchItem
import app.sync.fetchText
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/** Cards a rail shows before it loads the rest of its group. */
private const val RAIL_PAGE_SIZE = 40

// ---- cards of a group section ----

/** The cards among a section's items, each once by key. */
fun buildCards(ids: List<Any>, section: IntegratedOnDemandGroup): List<OnDemandCard> =
    ids.filterIsInstance<OnDemandCard>().distinctBy { it.key }

/** The cards in the order of the sort option whose ordinal sortState holds (Provider when none). */
fun sortCards(cards: List<OnDemandCard>, sortState: MutableState<Int?>): List<OnDemandCard> {
    val order = sortState.value?.let { SortOption.values().getOrNull(it) } ?: SortOption.Provider
    return cards.buildSorted(order)
}

// ---- the paged rail list ----

/**
 * The rails of groups start until start + count: each group's first cards (films, or series when
 * series is set), in the group's order; groups without a title are left out. nextGroupIndex is the first group not read.
 */
internal suspend fun loadRails(
    context: Context,
    groups: List<BrowseCatalogRepository.GroupInfo>,
    start: Int,
    count: Int,
    series: Boolean = false
): OnDemandRailLoadResult = withContext(Dispatchers.IO) {
    val database = EpgDatabase.getDatabase(context.applicationContext)
    val end = (start + count).coerceAtMost(groups.size)
    val rows = ArrayList<ContentRow>()
    val states = LinkedHashMap<String, OnDemandRowPageState>()
    for (group in groups.subList(start.coerceIn(0, end), end)) {
        val cards = if (series) {
            database.seriesItemQueries().getItemsByGroup(group.id).take(RAIL_PAGE_SIZE).map { it.toSeriesItem() }
        } else {
            database.vodItemDao().getItemsByGroup(group.id).take(RAIL_PAGE_SIZE).map { toMediaItem(it) }
        }
        if (cards.isEmpty()) continue
        rows.add(group.name to cards)
        states[group.name] = OnDemandRowPageState(group.id, cards.size, group.itemCount > cards.size, false)
    }
    OnDemandRailLoadResult(rows, states, end, end < groups.size)
}

/** The next count film rails of the rail list (see loadRails). */
suspend fun loadEpgBatch(context: Context, source: OnDemandRailPageState, count: Int, series: Boolean = false): OnDemandRailLoadResult =
    loadRails(context, source.groups.filterIsInstance<CategoryInfo2>().map { it.toGroupInfo() }, source.nextGroupIndex, count, series)

/** The rail list's queries under the names the browse jobs use. */
object EpisodesQueries {
    /** The offset a keyed target scrolls to: the top of the list. */
    @JvmStatic
    fun getCursor(listState: LazyListState, index: Int): Int = 0

    /** The first rails of the rail list from the state's next group on (see loadRails). */
    @JvmStatic
    suspend fun loadGroupPage(context: Context, state: CategoryState, catalogGroupCount: Int): OnDemandRailLoadResult =
        loadRails(context, state.groups, state.groupIndex, catalogGroupCount)

    /**
     * The categories of the types shown and not hidden, in the order of the saved names first
     * (the others after them, as given).
     */
    @JvmStatic
    fun combineRows(
        context: Context,
        order: List<String>,
        categories: List<BrowseCatalogRepository.BrowseCategory>,
        shownTypes: Set<ContentType>,
        hiddenTypes: Set<ContentType>
    ): List<BrowseCatalogRepository.BrowseCategory> =
        categories.filter { it.type in shownTypes && it.type !in hiddenTypes }
            .sortedBy { category -> order.indexOf(category.name).let { if (it < 0) Int.MAX_VALUE else it } }

    /** The search entry of a stored series. */
    @JvmStatic
    fun mapSeriesItem(item: SeriesItem): CatalogItem = app.sync.SeriesItem(SeriesSearchItem(item, null, null))
}

/** The catalog entry of a stored series row. */
fun SeriesItem.toListItem(type: String): CatalogItem = EpisodesQueries.mapSeriesItem(this)

/** A catalog entry's card key ("vod:" or "series:" plus its id), or null for other entries. */
val CatalogItem.key: String?
    get() = when (this) {
        is app.sync.VodItem -> "vod:" + item.item.streamId
        is app.sync.SeriesItem -> "series:" + item.item.seriesId
        else -> null
    }

// ---- sticky rows ----

/**
 * The continue-watching row: the stored positions not finished and not hidden, newest first;
 * continueIds holds their content ids and historyIds the ones kept in the history.
 */
internal fun buildStickyRows(
    context: Context,
    channels: List<Channel>,
    progress: List<FavoriteCategory>,
    hidden: Set<String>,
    history: Set<String>
): StickyRowsData {
    val rows = progress.filter { !it.isCompleted && it.contentId.toString() !in hidden }
        .sortedByDescending { it.lastPlayedMs }
    return StickyRowsData(ArrayList<Any>(rows), rows.map { it.contentId.toString() }.toSet(), history)
}

// ---- selection and focus ----

/**
 * Selects the item at index: the index states, the selected item and its cached load state are
 * set and the list scrolls to it.
 */
fun selectItemAndLoad(
    items: List<EpisodeSummary>,
    scope: CoroutineScope,
    groupIndexState: MutableIntState,
    focusIndexState: MutableIntState,
    selectedState: MutableState<Any?>,
    layoutState: Any,
    cache: Map<Int, Any>,
    loadState: MutableState<Any?>,
    index: Int
) {
    val item = items.getOrNull(index) ?: return
    focusIndexState.intValue = index
    selectedState.value = item
    loadState.value = cache[item.id]
    scope.launch { (layoutState as? LazyListState)?.animateScrollToItem(index) }
}

/** Opens the item at index: it becomes the displayed card and the list (or grid) scrolls to it. */
fun launchItemAt(
    items: List<Any>,
    scope: CoroutineScope,
    context: MutableIntState,
    boxCoverUris: MutableState<Map<String, String>>,
    providerImageCache: MutableState<android.graphics.Bitmap?>,
    isGeneratingImages: Any,
    iptvCacheDao: Map<*, *>,
    cardDisplayState: MutableState<Any?>,
    index: Int
) {
    val item = items.getOrNull(index) ?: return
    context.intValue = index
    cardDisplayState.value = item
    scope.launch {
        when (isGeneratingImages) {
            is LazyListState -> isGeneratingImages.scrollToItem(index)
            is androidx.compose.foundation.lazy.grid.LazyGridState -> isGeneratingImages.scrollToItem(index)
        }
    }
}

/**
 * Moves a list's focus to the item at index: the list scrolls to it and its focus requester takes
 * the focus. False, and nothing moves, when index is outside items.
 */
fun focusListItem(
    items: List<*>,
    listState: LazyListState,
    scope: CoroutineScope,
    focusRequesters: List<androidx.compose.ui.focus.FocusRequester>,
    index: Int
): Boolean {
    if (index !in items.indices) return false
    scope.launch {
        listState.animateScrollToItem(index)
        runCatching { focusRequesters[index].requestFocus() }
    }
    return true
}

/** Scrolls the list to index. */
suspend fun scrollListToIndex(index: Int, scrollState: Any, manager: LazyListState) {
    manager.animateScrollToItem(index.coerceAtLeast(0))
}

/**
 * Opens the organizer menu of the focused group: the groups with their visibility, the focused
 * one selected; the focused group is kept in organizerState.
 */
fun buildOrganizerState(
    customGroups: List<*>,
    showAll: Boolean,
    groups: List<*>,
    focusedRowIndex: MutableIntState,
    organizerState: MutableState<*>,
    visibilityState: MutableState<GroupVisibilityMenuState?>
) {
    val focused = groups.getOrNull(focusedRowIndex.intValue) as? IntegratedOnDemandGroup ?: return
    @Suppress("UNCHECKED_CAST")
    (organizerState as MutableState<Any?>).value = focused
    val items = ArrayList<GroupVisibilityMenuItem>()
    for (group in groups.filterIsInstance<IntegratedOnDemandGroup>()) {
        items.add(GroupVisibilityMenuItem(group.title, group.key, true))
    }
    visibilityState.value = GroupVisibilityMenuState(items, focusedRowIndex.intValue, focused.title, null, false, focusedRowIndex.intValue)
}

// ---- playback progress ----

/**
 * Records where the series episode in episodeState stands on the series of the card in
 * cardState; userTriggered records it even when it has not moved.
 */
fun reportPlaybackProgress(
    player: ExoPlayer,
    viewModel: SeriesDetailViewModel?,
    episodeState: MutableState<*>,
    cardState: MutableState<*>,
    userTriggered: Boolean
) {
    val episode = episodeState.value as? EpisodeSummary ?: return
    val seriesId = (cardState.value as? OnDemandCard)?.contentId ?: return
    viewModel?.trackPlayback(seriesId, episode, player.currentPosition.coerceAtLeast(0L), player.duration.coerceAtLeast(0L), userTriggered)
}

/** Records where the episode stands and pauses the player. */
fun stopPlayback(
    player: ExoPlayer,
    viewModel: SeriesDetailViewModel,
    episodeState: MutableState<EpisodeSummary?>,
    cardState: MutableState<OnDemandCard?>,
    userTriggered: Boolean
) {
    reportPlaybackProgress(player, viewModel, episodeState, cardState, userTriggered)
    player.playWhenReady = false
}

/**
 * The episode to resume: the one played last among the episodes with an unfinished stored
 * position, or null.
 */
fun pickResumeEpisodeId(episodes: List<EpisodeSummary>, progress: Map<Int, PlaybackProgress>): Int? =
    episodes.mapNotNull { episode -> progress[episode.id]?.takeIf { !it.isCompleted } }
        .maxByOrNull { it.lastPlayedMs }?.contentId

/** The requested id when it is among ids, else the resume id when it is, else the first id. */
fun pickValidIndex(requested: Int?, resume: Int?, ids: List<Int>): Int? =
    requested?.takeIf { it in ids } ?: resume?.takeIf { it in ids } ?: ids.firstOrNull()

// ---- provider details ----

private fun activeXtreamConfig(context: Context): XtreamPlaylistConfig? =
    SourceRepository(context.applicationContext, 0).getActiveSource()?.config as? XtreamPlaylistConfig

/**
 * A film's description, year and duration from the provider's get_vod_info, or null when the
 * source is not Xtream or the answer holds no info.
 */
suspend fun fetchVodInfo(context: Context, contentId: Int): VodMetadata? {
    val config = activeXtreamConfig(context) ?: return null
    val base = config.baseUrl.let { if (it.startsWith("http")) it else "http://$it" }.trimEnd('/')
    val url = "$base/player_api.php?username=${java.net.URLEncoder.encode(config.username, "UTF-8")}" +
        "&password=${java.net.URLEncoder.encode(config.password, "UTF-8")}" +
        "&action=get_vod_info&vod_id=$contentId"
    val body = withContext(Dispatchers.IO) { fetchText(url) } ?: return null
    val info = runCatching { JSONObject(body.trim()).optJSONObject("info") }.getOrNull() ?: return null
    fun text(vararg names: String): String? =
        names.firstNotNullOfOrNull { name -> info.optString(name).takeIf { it.isNotBlank() && it != "null" } }
    return VodMetadata(text("plot", "description"), text("releasedate", "release_date", "year")?.take(4), text("duration"))
}

/** A film's details from the provider (see fetchVodInfo). */
suspend fun loadShowDetails(context: Context, contentId: Int): ItemState? = fetchVodInfo(context, contentId)

/** A film card's details from the provider (see fetchVodInfo). */
suspend fun downloadPosition(context: Context, item: OnDemandCard): VodMetadata? = fetchVodInfo(context, item.contentId)

/** Stores a film's fetched details on its row. */
suspend fun queryProgramCount(context: Context, item: OnDemandCard, metadata: VodMetadata) {
    EpgDatabase.getDatabase(context.applicationContext).vodItemDao()
        .updateVodMetadata(metadata.description, metadata.year, metadata.duration, item.contentId)
}

/**
 * The series' title, seasons and episodes by season from the provider's get_series_info, or null
 * when the source is not Xtream or the answer gives none.
 */
suspend fun fetchSeriesDetails(context: Context, item: OnDemandCard): SeriesDetailPayload? {
    val config = activeXtreamConfig(context) ?: return null
    val model = SeriesDetailViewModel(context.applicationContext as Application)
    model.loadSeriesDetails(item.contentId, config)
    if (model.errorMessageFeed.value != null || model.episodesBySeason.isEmpty()) return null
    return SeriesDetailPayload(
        model.seriesTitleFeed.value, item.description, item.imageUrl, item.year, item.category,
        model.seasonsFeed.value, LinkedHashMap(model.episodesBySeason)
    )
}

// ---- My List and covers ----

/** The films or series on My List, in the list's order. */
class FavoriteRows(val favorites: List<OnDemandCard>)

/**
 * The cards on My List, in the list's order: the series' list (BrowseHelpers.getSeriesMyListIds)
 * when collectionState holds ContentType.SERIES, else the films' (BrowseHelpers.getMyListIds).
 */
suspend fun loadFavoriteRows(
    context: Context,
    collectionState: MutableState<*>,
    visibilityState: MutableState<*>,
    filterState: MutableState<*>,
    pendingJumpState: MutableState<*>
): FavoriteRows {
    val series = collectionState.value == ContentType.SERIES
    val ids = (if (series) BrowseHelpers.getSeriesMyListIds(context) else BrowseHelpers.getMyListIds(context)).filterIsInstance<Int>()
    if (ids.isEmpty()) return FavoriteRows(emptyList())
    val db = EpgDatabase.getDatabase(context.applicationContext)
    val byId = if (series) db.seriesDao().getItemsBySeriesIds(ids).associate { it.seriesId to it.toSeriesItem() }
    else db.vodItemDao().getItemsByStreamIds(ids).associate { it.streamId to toMediaItem(it) }
    return FavoriteRows(ids.mapNotNull { id -> byId[id] })
}

/**
 * The cover loader of a visible range (first to last index): while it runs the generating flag is
 * set, and each card's image in the range goes through imageLoader, which caches it.
 */
fun CardCacheLoader(
    cards: List<OnDemandCard>,
    imageLoader: suspend (String) -> String?,
    group: IntegratedOnDemandGroup,
    generatingState: MutableState<Boolean>,
    generatedState: MutableState<android.graphics.Bitmap?>,
    completion: Any?
): suspend (Any?) -> Unit = { range ->
    val (first, last) = range as Pair<*, *>
    val from = (first as Int).coerceIn(0, cards.size)
    val to = ((last as Int) + 1).coerceIn(from, cards.size)
    generatingState.value = true
    try {
        for (card in cards.subList(from, to)) {
            card.imageUrl?.let { imageLoader(it) }
        }
    } finally {
        generatingState.value = false
    }
}

// ---- coroutine blocks the compiled lambdas launch ----

/**
 * A coroutine block that the compiled on-demand lambdas hand to launch (a D4.e_2 taking the scope
 * and the continuation): it runs [run] in that scope.
 */
abstract class LaunchedStep : D4.e_2 {
    protected abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun a0(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run(p1 as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/**
 * The scroll that follows a change of focused rail: when no later change has bumped the scroll
 * counter past requestId, the list brings rail index to the top.
 */
class SeekCheckJob(
    private val requestId: Int,
    private val index: Int,
    private val listState: LazyListState,
    private val counter: MutableIntState,
    completion: Any?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (counter.intValue == requestId) listState.animateScrollToItem(index)
    }
}
