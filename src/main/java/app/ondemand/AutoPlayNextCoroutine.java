/*
 * Starts playback of the episode card held in shared state when it matches the requested item and
 * auto-play has not already happened. Each launch goes through invoke, which uses create to build
 * a fresh instance carrying the same captured values and then runs invokeSuspend. The body never
 * suspends, so it finishes in one pass. The shared hasAutoResolved state works as a latch: it is
 * set to true just before BrowseHelpers.playEpisode, and any run that sees it true returns without
 * playing.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.OnDemandCard;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoPlayNextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set $collectionGroupKeys;
    /**
     * Holds the candidate card. It is played only when its contentId equals $itemIndex, and the
     * same state is also passed on to playEpisode.
     */
    public final MutableState<OnDemandCard> $contentId;
    public final MutableState $currentDurationMs;
    public final MutableState $currentEpisodeId;
    public final State $currentHeroCard;
    public final MutableState $currentIndex;
    public final ExoPlayer $currentLanguageFlags;
    /**
     * The latch read and set by invokeSuspend. A true value means a card was already auto-played,
     * so the body stops early.
     */
    public final MutableState<Boolean> $hasAutoResolved;
    public final CoroutineScope $imageLoader;
    public final Context $imdbId;
    public final long $initialCategoryId;
    public final MutableState $isChannelLiked;
    /**
     * The requested content id. A zero or negative value skips the body entirely; otherwise a card
     * plays only when its contentId equals this value.
     */
    public final int $itemIndex;
    public final MutableState $itemKey;
    public final PlayerHolder $languages$delegate;
    public final MutableState $primaryFlags;

    /**
     * The constructor only stores the captured values. The arity of 2 passed to super matches
     * invoke's two arguments, the scope and the continuation.
     */
    public AutoPlayNextCoroutine(int i, MutableState mutableState, MutableState<Boolean> mutableState2, MutableState<OnDemandCard> mutableState3, ExoPlayer exoPlayer, Context context, PlayerHolder playerHolder, long j, State cardState, MutableState mutableState8, MutableState mutableState4, Set set, CoroutineScope coroutineScope, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Continuation continuation) {
        super(2, continuation);
        this.$itemIndex = i;
        this.$itemKey = mutableState;
        this.$hasAutoResolved = mutableState2;
        this.$contentId = mutableState3;
        this.$currentLanguageFlags = exoPlayer;
        this.$imdbId = context;
        this.$languages$delegate = playerHolder;
        this.$initialCategoryId = j;
        this.$currentHeroCard = cardState;
        this.$currentDurationMs = mutableState8;
        this.$isChannelLiked = mutableState4;
        this.$collectionGroupKeys = set;
        this.$imageLoader = coroutineScope;
        this.$primaryFlags = mutableState5;
        this.$currentIndex = mutableState6;
        this.$currentEpisodeId = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance bound to the given continuation, so separate runs never
        // share resume state. The scope argument is not stored.
        return ((AutoPlayNextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$primaryFlags;
        MutableState mutableState2 = this.$currentIndex;
        MutableState mutableState3 = this.$currentEpisodeId;
        // The argument order differs from the field order, and it must stay aligned with the
        // constructor's parameters. The last three states go into the constructor's final slots
        // before the continuation.
        return new AutoPlayNextCoroutine(this.$itemIndex, this.$itemKey, this.$hasAutoResolved, this.$contentId, this.$currentLanguageFlags, this.$imdbId, this.$languages$delegate, this.$initialCategoryId, this.$currentHeroCard, this.$currentDurationMs, this.$isChannelLiked, this.$collectionGroupKeys, this.$imageLoader, mutableState, mutableState2, mutableState3, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // A non-positive item index skips all work and returns at once.
        if (this.$itemIndex > 0) {
            MutableState mutableState = this.$itemKey;
            MutableState<Boolean> mutableState2 = this.$hasAutoResolved;
            MutableState<OnDemandCard> mutableState3 = this.$contentId;
            ExoPlayer exoPlayer = this.$currentLanguageFlags;
            Context context = this.$imdbId;
            PlayerHolder playerHolder = this.$languages$delegate;
            long j = this.$initialCategoryId;
            State heroCardState = this.$currentHeroCard;
            MutableState durationState = this.$currentDurationMs;
            MutableState mutableState4 = this.$isChannelLiked;
            Set set = this.$collectionGroupKeys;
            CoroutineScope coroutineScope = this.$imageLoader;
            MutableState mutableState5 = this.$primaryFlags;
            MutableState mutableState6 = this.$currentIndex;
            MutableState mutableState7 = this.$currentEpisodeId;
            // Both checks gate auto-play: the toggle read from itemKey must be on, and the latch
            // must still be false. Example: with the toggle on, the latch false and a card whose
            // contentId is 42, an itemIndex of 42 sets the latch and plays the card, while an
            // itemIndex of 41 returns and leaves the latch false.
            if (BrowseHelpers.readToggle(mutableState) && !mutableState2.getValue().booleanValue()) {
                OnDemandCard episode = mutableState3.getValue();
                if (episode != null) {
                    // Only the card for the requested item is played.
                    OnDemandCard episode2 = episode.contentId != this.$itemIndex ? null : episode;
                    if (episode2 != null) {
                        // The latch is set before the call, so it stays true even if playEpisode
                        // fails, and any later run sees it as already resolved.
                        mutableState2.setValue(Boolean.TRUE);
                        // mutableState3 is passed along, so playEpisode receives the same card
                        // state this body just read.
                        BrowseHelpers.playEpisode(exoPlayer, context, playerHolder, this.$itemIndex, j, heroCardState, durationState, mutableState4, set, coroutineScope, mutableState5, mutableState6, mutableState3, mutableState7, episode2, false, null, 98304);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
