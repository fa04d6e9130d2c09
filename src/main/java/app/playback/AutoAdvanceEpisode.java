/*
 * Coroutine body that starts playback of one episode at a given start position, finding that
 * episode by id across every season of the view model. It does nothing when auto-play is already
 * in progress, when the id is not positive, or when the settings state holds true. The constructor
 * captures the player, the context and the Compose states that launchEpisode reads and writes.
 * create copies them into a new instance bound to a continuation, and invoke runs that copy once.
 * isAutoPlaying is set to true before the launch, so a later run of the block returns at its first
 * check.
 */
package app.playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

import functions.SuspendFunction2;

import helpers.MathUtils;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import sequences.SequenceLambdas;
import kotlin.sequences.TransformingSequence;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.SluiceUtils;

public final class AutoAdvanceEpisode extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Id of the episode to start; zero or a negative value makes invokeSuspend return without
     * doing anything.
     */
    public final int episodeId;
    public final SeriesDetailViewModel session;
    /**
     * Position handed to launchEpisode as the place to begin the found episode.
     */
    public final long startPosition;
    /**
     * Shared guard flag: it is read first, and it is set to true only when a matching episode is
     * found.
     */
    public final MutableState isAutoPlaying;
    public final State settingsState;
    public final ExoPlayer player;
    public final Context context;
    public final State queueState;
    public final MutableState errorMessage;
    public final MutableState episodeState;
    public final int sourceIndex;
    public final MutableState position;
    public final MutableState resumeState;
    public final MutableIntState autoPlay;
    public final MutableState episodeList;

    public AutoAdvanceEpisode(int episodeId, SeriesDetailViewModel session, long startPosition, MutableState isAutoPlaying, State settingsState, ExoPlayer player, Context context, State queueState, MutableState errorMessage, MutableState episodeState, int sourceIndex, MutableState position, MutableState resumeState, MutableIntState autoPlay, MutableState episodeList, Continuation continuation) {
        super(2, continuation);
        this.episodeId = episodeId;
        this.session = session;
        this.startPosition = startPosition;
        this.isAutoPlaying = isAutoPlaying;
        this.settingsState = settingsState;
        this.player = player;
        this.context = context;
        this.queueState = queueState;
        this.errorMessage = errorMessage;
        this.episodeState = episodeState;
        this.sourceIndex = sourceIndex;
        this.position = position;
        this.resumeState = resumeState;
        this.autoPlay = autoPlay;
        this.episodeList = episodeList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with the same captured values, so every run gets its
        // own coroutine object bound to the given continuation.
        return new AutoAdvanceEpisode(this.episodeId, this.session, this.startPosition, this.isAutoPlaying, this.settingsState, this.player, this.context, this.queueState, this.errorMessage, this.episodeState, this.sourceIndex, this.position, this.resumeState, this.autoPlay, this.episodeList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight through with Unit as the resumed value; the body never suspends
        // and returns Unit on every path.
        return ((AutoAdvanceEpisode) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        MutableState isAutoPlaying = this.isAutoPlaying;
        if ((Boolean) isAutoPlaying.getValue()) {
            return Unit.INSTANCE;
        }
        int episodeId = this.episodeId;
        if (episodeId <= 0) {
            return Unit.INSTANCE;
        }
        // When the settings state holds true, nothing is launched and isAutoPlaying keeps its
        // false value.
        if ((Boolean) this.settingsState.getValue()) {
            return Unit.INSTANCE;
        }
        // look the episode up across all seasons
        Sequence seasons = CollectionUtils.asSequence((Iterable) this.session.episodesBySeason.values());
        SequenceLambdas toIterator = SequenceLambdas.TO_ITERATOR;
        FlatteningSequence episodes;
        // A transforming sequence can flatten itself with the iterator lambda. Any other sequence
        // is wrapped in a flattening sequence with an identity step. Both give one flat run of
        // episodes in the map's value order.
        if (seasons instanceof TransformingSequence) {
            TransformingSequence transforming = (TransformingSequence) seasons;
            episodes = (FlatteningSequence) transforming.flatten$kotlin_stdlib(toIterator);
        } else {
            episodes = new FlatteningSequence(seasons, SequenceLambdas.IDENTITY, toIterator);
        }
        Iterator iterator = episodes.iterator();
        Object found;
        // Linear search that stops at the first episode whose id matches, or leaves found null
        // once every season is exhausted. If ids repeat, the earliest one in iteration order wins.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((EpisodeSummary) found).id != episodeId);
        EpisodeSummary next = (EpisodeSummary) found;
        // With no matching episode there is nothing to play, and the flag stays false so a later
        // run can try again.
        if (next == null) {
            return Unit.INSTANCE;
        }
        // Set before launching, so any later run of this block stops at the first check instead of
        // starting the episode a second time.
        isAutoPlaying.setValue(Boolean.TRUE);
        MathUtils.launchEpisode(this.player, this.context, this.session, this.queueState, this.errorMessage, this.episodeState, this.sourceIndex, this.position, this.resumeState, this.autoPlay, this.episodeList, next, this.startPosition);
        return Unit.INSTANCE;
    }
}
