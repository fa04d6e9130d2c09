/*
 * Coroutine body that saves where the series browser should reopen, unless the session preferences
 * suppress it. With no selected card it saves the series list, and with a card it saves the series
 * episode view for that card's contentId and a season taken from the resume episode or a stored
 * season. create builds a new instance holding the same states for each run, and invoke runs the
 * body straight through, since it has no suspension point.
 */
package app.ondemand;

import android.content.Context;

import app.prefs.SessionPrefs;
import app.session.AppSessionStore;
import app.session.Destination;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

public final class AutoBackupRefreshTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Zero skips the readiness check on $seasonString when no card is selected, and any positive
     * value requires that check.
     */
    public final int $switch;
    public final Context $context;
    public final J.MutableState $episodeCard;
    public final J.MutableState $seasonString;
    public final J.MutableState $resumeItemsState$delegate;
    public final J.MutableState $resumeMapState$delegate;

    public AutoBackupRefreshTask(int i, Context context, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableState mutableState4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$switch = i;
        this.$context = context;
        this.$episodeCard = mutableState;
        this.$seasonString = mutableState2;
        this.$resumeItemsState$delegate = mutableState3;
        this.$resumeMapState$delegate = mutableState4;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AutoBackupRefreshTask(this.$switch, this.$context, this.$episodeCard, this.$seasonString, this.$resumeItemsState$delegate, this.$resumeMapState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; because a
        // fresh instance runs each time, nothing carries over between runs.
        return ((AutoBackupRefreshTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(q4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.ResultKt.throwOnFailure(obj);
        // The preference value is unboxed, so it must not be null; while it is true, nothing is
        // saved.
        boolean suppressed = (Boolean) SessionPrefs.INSTANCE.suppressed.getValue();
        kotlin.Unit unit = q4.Unit.INSTANCE;
        if (suppressed) {
            return unit;
        }
        OnDemandCard card = (OnDemandCard) this.$episodeCard.getValue();
        if (card == null) {
            // With no card, a positive $switch and an unready season string leave the saved
            // destination as it was; with $switch 0 the series list is saved regardless.
            if (this.$switch > 0 && !BrowseHelpers.isReady(this.$seasonString)) {
                return unit;
            }
            AppSessionStore.saveDestination(this.$context, Destination.SERIES, 0, 0, null, 28);
        } else {
            Destination destination = Destination.SERIES_EPISODES;
            EpisodeSummary episode = (EpisodeSummary) this.$resumeItemsState$delegate.getValue();
            int season;
            // A resume episode wins over the stored season: episode season 2 with a stored 5 saves
            // season 2, and with neither present the season saved is 0.
            if (episode != null) {
                season = episode.seasonNumber;
            } else {
                Integer storedSeason = (Integer) this.$resumeMapState$delegate.getValue();
                season = storedSeason != null ? storedSeason.intValue() : 0;
            }
            // Example: no resume episode and a stored season of 3 saves SERIES_EPISODES with
            // card.contentId and 3.
            AppSessionStore.saveDestination(this.$context, destination, card.contentId, season, null, 16);
        }
        return unit;
    }
}
