package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.live.SeriesItem
import app.player.PlayerHolder
import kotlinx.coroutines.CoroutineScope

/** The on-demand screens' list, control-state and playback steps under the names the player files use. */
object EpgUtils {
    /** Hides contentId from a row (see BrowseHelpers.limitList). */
    @JvmStatic
    fun limitList(context: Context, ids: List<*>, key: String, contentId: Int): List<*> =
        BrowseHelpers.limitList(context, ids, key, contentId)

    /** Takes contentId off the films' My List (see BrowseHelpers.removeValueFromList). */
    @JvmStatic
    fun removeValueFromList(context: Context, ids: List<*>, contentId: Int): List<*> =
        BrowseHelpers.removeValueFromList(context, ids, contentId)

    /** Puts contentId on the films' My List, or takes it off when it is there; saves the list. */
    @JvmStatic
    fun toggleId(context: Context, ids: List<*>, contentId: Int): List<*> =
        if (ids.contains(contentId)) BrowseHelpers.removeValueFromList(context, ids, contentId)
        else BrowseHelpers.addHiddenId(context, ids, "my_list_ids", contentId)

    /** Whether a flag state holds true. */
    @JvmStatic
    fun readFlag2(state: State<*>): Boolean = state.value == true

    @JvmStatic
    fun setControlsVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun updateControlsVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    @JvmStatic
    fun setInteractionCount(count: Int, state: MutableIntState) {
        state.intValue = count
    }

    @JvmStatic
    fun updateInteractionCount(count: Int, state: MutableIntState) {
        state.intValue = count
    }

    /** Plays a film on the screen's player (see the top-level playEpisode). */
    @JvmStatic
    fun playEpisode(
        player: ExoPlayer,
        context: Context,
        playerHolder: PlayerHolder,
        playerViewId: Int,
        controllerRetainMs: Long,
        animatedState: State<*>,
        onDemandView: MutableState<*>,
        focusedCard: MutableState<*>,
        cardKeys: Set<*>,
        coroutineScope: CoroutineScope,
        activeCard: MutableState<*>,
        positionMs: MutableState<*>,
        durationMs: MutableState<*>,
        controlsVisible: MutableState<*>,
        item: OnDemandCard,
        startOver: Boolean = false,
        resumePositionMs: Long? = null,
    ) = app.ondemand.playEpisode(
        player, context, playerHolder, playerViewId, controllerRetainMs, animatedState, onDemandView,
        focusedCard, cardKeys, coroutineScope, activeCard, positionMs, durationMs, controlsVisible, item,
        startOver, resumePositionMs,
    )
    /** A film's details from the provider (see the top-level fetchVodInfo). */
    @JvmStatic
    suspend fun fetchVodInfo(context: Context, contentId: Int): VodMetadata? = app.ondemand.fetchVodInfo(context, contentId)

    /** A film's details from the provider (see the top-level fetchVodInfo). */
    @JvmStatic
    suspend fun loadShowDetails(context: Context, contentId: Int): ItemState? = app.ondemand.fetchVodInfo(context, contentId)

    /** The card of a stored series (see SeriesItem.toSeriesItem). */
    @JvmStatic
    fun toSeriesItem(item: SeriesItem): OnDemandCard = item.toSeriesItem()

    /**
     * Puts a film's fetched details on the selected and the listed card when they show that
     * film, and publishes the details in statusState.
     */
    @JvmStatic
    fun updateItemStyles(
        statusState: MutableState<Any?>,
        selectedState: MutableState<OnDemandCard?>,
        listState: MutableState<OnDemandCard?>,
        item: OnDemandCard,
        details: ItemState
    ) {
        for (state in listOf(selectedState, listState)) {
            val card = state.value ?: continue
            if (card.contentId != item.contentId) continue
            state.value = card.copy(
                description = details.description ?: card.description,
                year = details.year ?: card.year,
                duration = details.duration ?: card.duration
            )
        }
        statusState.value = details
    }
    /** The on-demand screens' font family. */
    @JvmField
    val fontFamily = BrowseHelpers.fontFamily

    /** See BrowseHelpers.scaleToLong. */
    @JvmStatic
    fun scaleToLong(base: Float, scale: Float): Long = BrowseHelpers.scaleToLong(base, scale)

    /** Plays a card (see BrowseHelpers.playEpisode; mask bits keep startOver and the resume position at their defaults). */
    @JvmStatic
    fun startPlayback(
        player: ExoPlayer, context: Context, playerHolder: PlayerHolder, playerViewId: Int, controllerRetainMs: Long,
        animatedState: State<*>, onDemandView: MutableState<*>, focusedCard: MutableState<*>, cardKeys: Set<*>,
        coroutineScope: CoroutineScope, activeCard: MutableState<*>, positionMs: MutableState<*>, durationMs: MutableState<*>,
        controlsVisible: MutableState<*>, item: OnDemandCard, startOver: Boolean, resumePositionMs: Long?, mask: Int,
    ) = BrowseHelpers.playEpisode(
        player, context, playerHolder, playerViewId, controllerRetainMs, animatedState, onDemandView, focusedCard,
        cardKeys, coroutineScope, activeCard, positionMs, durationMs, controlsVisible, item, startOver, resumePositionMs, mask,
    )

    /** The series rails' episode card as its restart lambda calls it (see BrowseComposables.EpisodeCard). */
    @JvmStatic
    fun episodeCard(episode: app.sync.EpisodeSummary, progress: app.live.PlaybackProgress?, focused: Boolean, selected: Boolean, width: Float, focusRequester: androidx.compose.ui.focus.FocusRequester, onFocus: () -> Any?, onKey: (Any?) -> Any?, onClick: () -> Any?, onLongClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        BrowseHelpers.episodeCard(episode, progress, focused, selected, width, focusRequester, onFocus, onKey, onClick, onLongClick, composer, changed)
}
