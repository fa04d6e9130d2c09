/*
 * Coroutine body that copies the current episode into the remote UI state, or clears that state
 * when there is no active session or no episode. With an episode it fills in the selected tab, the
 * draft text from the series title, a label built from the season number, episode number and
 * title, the cover, the plot, and whether the player is playing. create copies the captured player
 * and states into a new instance, and invoke runs it once without suspending.
 */
package app.playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import app.remote.RemoteUiState;
import app.sync.EpisodeSummary;

import functions.SuspendFunction2;

import helpers.MathUtils;
import Preconditions.Intrinsics;
import strings.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.SluiceUtils;

public final class LoadSeriesInfo extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState episodeState;
    public final ExoPlayer player;
    public final MutableState sessionState;
    /**
     * Series title used as the draft text; a blank value is replaced with "Series".
     */
    public final State seriesTitle;

    public LoadSeriesInfo(ExoPlayer player, MutableState sessionState, MutableState episodeState, State seriesTitle, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.sessionState = sessionState;
        this.episodeState = episodeState;
        this.seriesTitle = seriesTitle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSeriesInfo(this.player, this.sessionState, this.episodeState, this.seriesTitle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSeriesInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Default footer text, used when the episode has no plot.
        String str = "";
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        // The episode state is read again on the next line, and checkNotNull throws if the value
        // became null between the two reads.
        if (MathUtils.hasActiveSession(this.sessionState) && (EpisodeSummary) this.episodeState.getValue() != null) {
            EpisodeSummary summary = (EpisodeSummary) this.episodeState.getValue();
            Intrinsics.checkNotNull(summary);
            RemoteUiState.selectedTab.setValue("Series");
            String remoteTitle = (String) this.seriesTitle.getValue();
            boolean notBlank = !StringsKt.isBlank(remoteTitle);
            if (!notBlank) {
                remoteTitle = "Series";
            }
            RemoteUiState.setDraftText(remoteTitle);
            StringBuilder sessionId = new StringBuilder();
            // Season 2, episode 5 gives "S2E5". When both are 0 the prefix is left out.
            if (summary.seasonNumber > 0 || summary.episodeNumber > 0) {
                sessionId.append("S" + summary.seasonNumber + "E" + summary.episodeNumber);
            }
            boolean notBlank2 = !StringsKt.isBlank(summary.title);
            if (notBlank2) {
                // The separator is added only when a prefix exists. Season 0, episode 0 with the
                // title "Pilot" gives "Pilot", while season 1, episode 1 gives "S1E1 • Pilot"; a
                // blank title leaves just the prefix.
                if (sessionId.length() > 0) {
                    sessionId.append(" • ");
                }
                sessionId.append(summary.title);
            }
            String string = sessionId.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
            RemoteUiState.setSessionId(string);
            String details = summary.cover;
            // A null cover is sent as an empty string.
            if (details == null) {
                details = "";
            }
            RemoteUiState.pairingCode.setValue(details);
            RemoteUiState.resetThemeMode();
            RemoteUiState.lastError.setValue(sessionId.toString());
            if (summary.overview != null) {
                str = summary.overview;
            }
            RemoteUiState.statusMessage.setValue(str);
            // The player must also be an ExoPlayer, or the cast throws. isConnected
            // reflects the playing state only at the moment this runs.
            Boolean isReady = ((ExoPlayer) this.player).isPlaying();
            RemoteUiState.isConnected.setValue(isReady);
        } else {
            // Without a session or an episode, the draft text, session id, pairing code and last
            // error are cleared, the status message is emptied and the sync times are reset. The
            // selected tab and isConnected keep their values.
            RemoteUiState.clearDraftText();
            RemoteUiState.clearSessionId();
            RemoteUiState.clearPairingCode();
            RemoteUiState.clearLastError();
            RemoteUiState.statusMessage.setValue("");
            RemoteUiState.resetSyncTimes();
        }
        return Unit.INSTANCE;
    }
}
