/*
 * Packs six captured values and an integer selector into one Function1 object. Three typed
 * constructors each fix the selector and spread their arguments over the slots first through
 * sixth, and a generic constructor takes the slots and the selector directly. invoke casts its
 * argument and the slots to whatever the selected branch expects, so one slot holds different
 * kinds of object from branch to branch. A mismatch shows up only as a ClassCastException when the
 * function is called. The branches start DVR playback, build dispose results for effects, launch
 * an EPG load, move a grid selection on key events and place measured children.
 */
package app.player.ui

import B.KeyEventChecks

import kotlin.jvm.internal.Ref.IntRef

import app.live.DvrRecording

import G4.MathUtils

import J.U_2
import J.Z_2

import app.player.PlaybackSafetyState

import androidx.compose.runtime.snapshots.SnapshotStateMap

import androidx.compose.ui.Alignment

import Y3.DisposeHandler
import app.epg2.LifecycleObserverRemover

import Z.k_2

import app.home.RecognizerCloser

import android.content.Context
import android.net.Uri
import android.speech.SpeechRecognizer

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import app.channels.PlayerReleaseCallback
import app.channels.WindowRectStore

import app.ondemand.PlayerLifecycleObserver2

import dev.sluice.sluicebox.data.EpgDatabase

import app.channels2.CursorUtil

import app.epg.jobs.LoadEpgCoroutine
import app.epg.jobs.SpeechRecognitionListener

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.sync.ChannelViewModel
import app.sync.LiveSearchItem
import app.sync.SearchViewModel
import app.sync.SeriesDetailViewModel

import v.p_2

import androidx.navigation.NavHostController as x_2

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * One-argument function shared by several screens. [kind] selects the body that runs,
 * and each body reads the six captured values in its own way.
 */
class PlayerUiLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Picks the branch in invoke. The typed constructors set 2, 3 and 4, so 0, 1 and 5 come only
     * from the generic constructor. Any value outside 0 to 5 falls through to the placement
     * branch.
     */
    val kind: Int
    /**
     * The slots are named by position, not by role: the same slot holds a player in kind 2 but a
     * list in kind 5.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fifth: Any?
    val sixth: Any?
    val fourth: Any?

    constructor(
        scope: CoroutineScope,
        context: Context,
        viewModel: ChannelViewModel,
        navigator: x_2,
        database: EpgDatabase,
        errorState: MutableState<Any?>
    ) : super(1) {
        // Fits branch 3, which passes first, third, fifth, sixth and fourth to LoadEpgCoroutine
        // and launches the job in second.
        this.kind = 3
        this.second = scope
        this.first = context
        this.third = viewModel
        this.fifth = navigator
        this.sixth = database
        this.fourth = errorState
    }

    /**
     * Returns Unit for the playback, load and placement branches and a Boolean or the move result
     * for key events. The effect branches return the object they build.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0: a blocking safety state wins over every status check, so even a playable
            // recording only produces the block message.
            0 -> {
                val recording = p1 as DvrRecording
                val safetyState = third as State<*>
                val messageState = fourth as MutableState<String?>
                val message: String?
                if ((safetyState.value as PlaybackSafetyState).isBlocking()) {
                    message = (safetyState.value as PlaybackSafetyState).getBlockMessage()
                } else {
                    val status = recording.status
                    val context = first as Context
                    val resId: Int
                    // Only a status other than these two strings reaches the playability check. A
                    // null status also passes, since null equals neither string.
                    if (status != "recording" && status != "scheduled") {
                        if (MathUtils.isPlayable(context, recording)) {
                            val url = recording.outputUri
                            // A null outputUri becomes an empty string, so the null case reaches
                            // Uri.parse and the player instead of failing on the elvis.
                            val uri = Uri.parse(url ?: "")
                            // Clears any earlier message and records the chosen recording before
                            // the player gets the new item.
                            messageState.value = null
                            (fifth as MutableState<DvrRecording?>).value = recording
                            val player = second as ExoPlayer
                            // setMediaItem replaces the current playlist, prepare starts loading,
                            // and playWhenReady starts playback once the player is ready.
                            player.setMediaItem(MediaItem.fromUri(uri))
                            player.prepare()
                            player.playWhenReady = true
                            CursorUtil.setBoolean(sixth as MutableState<Boolean>, true)
                            // Returning here skips the message assignment below, so the message
                            // cleared above stays null.
                            return Unit
                        }
                        // string resource: recording cannot be played
                        resId = 2131689562
                    } else {
                        // string resource: recording still running or only scheduled
                        resId = 2131689565
                    }
                    message = context.getString(resId)
                }
                // Covers the blocking path and both resource paths. On the blocking path the
                // message can be null, since getBlockMessage feeds a nullable value.
                messageState.value = message
                Unit
            }
            // Kind 1 comes only from the generic constructor. All six slots and the effect scope
            // go to PlayerReleaseCallback, and that object is the branch result.
            1 -> {
                val effectScope = p1 as DisposableEffectScope
                PlayerReleaseCallback(
                    first as WindowRectStore,
                    second as SnapshotStateMap<Any?, Any?>,
                    third as SnapshotStateMap<Any?, Any?>,
                    fourth as MutableState<Any?>,
                    fifth as MutableState<Any?>,
                    sixth as MutableState<Any?>,
                    effectScope
                )
            }
            // Each run adds a new PlayerLifecycleObserver2 to the owner. The returned
            // LifecycleObserverRemover gets that same owner and observer instance.
            2 -> {
                p1 as DisposableEffectScope
                val observer = PlayerLifecycleObserver2(
                    fourth as U_2<Any?>,
                    fifth as U_2<Any?>,
                    second as ExoPlayer,
                    third as SeriesDetailViewModel,
                    sixth as U_2<Any?>
                )
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                LifecycleObserverRemover(owner, observer, 3)
            }
            // Each selected item starts its own coroutine in the captured scope, and the launched
            // Job is not kept here.
            3 -> {
                val item = p1 as LiveSearchItem
                val job = LoadEpgCoroutine(
                    first as Context,
                    third as ChannelViewModel,
                    fifth as x_2,
                    sixth as EpgDatabase,
                    item,
                    fourth as MutableState<Any?>,
                    null
                )
                (second as CoroutineScope).launch(block = job)
                Unit
            }
            // With a null recognizer the branch still returns a dispose object, DisposeHandler
            // with selector 2, so the effect always gets a result.
            4 -> {
                val effectScope = p1 as DisposableEffectScope
                val recognizer = second as SpeechRecognizer?
                if (recognizer == null) {
                    DisposeHandler(2)
                } else {
                    // setRecognitionListener replaces any listener set earlier on the same
                    // recognizer. The returned RecognizerCloser receives the effect scope and this
                    // recognizer.
                    recognizer.setRecognitionListener(
                        SpeechRecognitionListener(
                            fourth as U_2<Any?>,
                            first as Context,
                            fifth as U_2<Any?>,
                            third as SearchViewModel,
                            sixth as U_2<Any?>
                        )
                    )
                    RecognizerCloser(effectScope, recognizer, 1)
                }
            }
            // Kind 5 handles grid key events and returns false for events it does not act on, so
            // they are not consumed.
            5 -> {
                val event = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                // Events that fail this check return false at once, before the key is read.
                if (!KeyEventChecks.hasType(event, "event", event, 2)) {
                    return false
                }
                val key = j0.c_2.z(event)
                // the grid has five items per row; moving up from the first column hands focus away
                when {
                    // The four matched keys step the index by +5, -5, +1 and -1, one row or one
                    // column at a time. For example, from index 7 a step of 5 targets 12.
                    j0.a_2.b(key, j0.a_2.d) -> MathUtils.moveSelection(
                        second as List<*>, third as CoroutineScope, fourth as Z_2, fifth as LazyGridState, sixth as List<*>, 5
                    )
                    j0.a_2.b(key, j0.a_2.c) -> MathUtils.moveSelection(
                        second as List<*>, third as CoroutineScope, fourth as Z_2, fifth as LazyGridState, sixth as List<*>, -5
                    )
                    j0.a_2.b(key, j0.a_2.f) -> MathUtils.moveSelection(
                        second as List<*>, third as CoroutineScope, fourth as Z_2, fifth as LazyGridState, sixth as List<*>, 1
                    )
                    j0.a_2.b(key, j0.a_2.e) -> {
                        // Indices 0, 5, 10 and so on sit in the first column. Index 10, for
                        // example, moves focus to first and returns true instead of stepping to 9,
                        // the last item of the row above.
                        if ((fourth as Z_2).intValue % 5 == 0) {
                            (first as k_2).requestFocus()
                            true
                        } else {
                            MathUtils.moveSelection(
                                second as List<*>, third as CoroutineScope, fourth as Z_2, fifth as LazyGridState, sixth as List<*>, -1
                            )
                        }
                    }
                    else -> false
                }
            }
            else -> {
                // Pairs each placeable with the measurable at the same index, so the array and the
                // list must be equally long. A null entry fails the cast. The IntRef values are
                // read while placing, so they reflect whatever measurement stored in them.
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = first as Array<Placeable?>
                for (index in placeables.indices) {
                    val placeable = placeables[index] as Placeable
                    p_2.b(
                        placementScope,
                        placeable,
                        (second as List<*>)[index] as Measurable,
                        (third as MeasureScope).layoutDirection,
                        (fourth as kotlin.jvm.internal.Ref.IntRef).element,
                        (fifth as kotlin.jvm.internal.Ref.IntRef).element,
                        sixth as Alignment
                    )
                }
                Unit
            }
        }
    }

    /**
     * The three states go to fourth, fifth and sixth. Branch 4 therefore hands them to
     * SpeechRecognitionListener in this constructor's parameter order, with context and view model
     * between them.
     */
    constructor(
        recognizer: SpeechRecognizer?,
        firstState: MutableState<Any?>,
        context: Context,
        secondState: MutableState<Any?>,
        viewModel: SearchViewModel,
        thirdState: MutableState<Any?>
    ) : super(1) {
        this.kind = 4
        this.second = recognizer
        this.fourth = firstState
        this.first = context
        this.fifth = secondState
        this.third = viewModel
        this.sixth = thirdState
    }

    /**
     * Like the kind 4 constructor, this keeps the parameter order for PlayerLifecycleObserver2:
     * first state, second state, player, view model, third state. owner goes only to addObserver.
     */
    constructor(
        owner: LifecycleOwner,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        player: ExoPlayer,
        viewModel: SeriesDetailViewModel,
        thirdState: MutableState<Any?>
    ) : super(1) {
        this.kind = 2
        this.first = owner
        this.fourth = firstState
        this.fifth = secondState
        this.second = player
        this.third = viewModel
        this.sixth = thirdState
    }

    /**
     * Serves kinds 0, 1 and 5 and placement, and the caller must fill each slot with the type that
     * branch casts to. For kind 0 that is a Context, an ExoPlayer, a safety State, then message,
     * recording and Boolean states.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }
}
