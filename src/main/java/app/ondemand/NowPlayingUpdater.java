/*
 * Coroutine body that copies the selected episode into RemoteUiState, or resets it. a0 makes a
 * fresh instance through c with the given continuation and runs g on it, so each launch works on
 * its own instance holding the four state holders. g publishes the tab, profile text, label,
 * cover, detail line, overview and a flag when two conditions hold: the view-model state passes
 * BrowseHelpers.getExpanded and an episode is selected. Otherwise it calls
 * RemoteUiState.resetThemeMode.
 */
package app.ondemand;

import app.remote.RemoteUiState;
import app.sync.EpisodeSummary;

public final class NowPlayingUpdater extends w4.i_2 implements D4.e_2 {
    public final J.U_2 $viewModel$delegate;
    public final J.U_2 $selectedPlaylist$delegate;
    public final J.U_2 $selectedProfile$delegate;
    public final J.U_2 $selectedGroupIndex$delegate;

    public NowPlayingUpdater(J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel$delegate = mutableState;
        this.$selectedPlaylist$delegate = mutableState2;
        this.$selectedProfile$delegate = mutableState3;
        this.$selectedGroupIndex$delegate = mutableState4;
    }

    @Override // D4.e_2
    public final Object a0(Object obj, Object obj2) {
        return ((NowPlayingUpdater) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NowPlayingUpdater(this.$viewModel$delegate, this.$selectedPlaylist$delegate, this.$selectedProfile$delegate, this.$selectedGroupIndex$delegate, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        if (BrowseHelpers.getExpanded(this.$viewModel$delegate) && this.$selectedPlaylist$delegate.getValue() != null) {
            EpisodeSummary episodeSummary = (EpisodeSummary) this.$selectedPlaylist$delegate.getValue();
            E4.k_2.c(episodeSummary);
            RemoteUiState.selectedTab.l("Series");
            RemoteUiState.setDraftText((String) this.$selectedProfile$delegate.getValue());
            // The label has the form S, season, E, episode, bullet, title. For example, season 2,
            // episode 5 and title Pilot give "S2E5 • Pilot".
            StringBuilder sb = new StringBuilder("S");
            sb.append(episodeSummary.seasonNumber);
            sb.append("E");
            sb.append(episodeSummary.episodeNumber);
            sb.append(" \u2022 ");
            RemoteUiState.setSessionId(sb.append(episodeSummary.title).toString());
            String str = episodeSummary.cover;
            // A null cover, like a null overview below, is published as an empty string rather
            // than null.
            if (str == null) {
                str = "";
            }
            RemoteUiState.pairingCode.l(str);
            RemoteUiState.resetSyncTimes();
            String str2 = episodeSummary.duration;
            // Duration and rating are each dropped when null or when M4.s_2.a0 returns true for
            // them. The kept values, duration before rating, go to r4.m_2.Z with a string of two
            // spaces.
            String str3 = (str2 == null || !M4.s_2.a0(str2)) ? str2 : null;
            String str4 = episodeSummary.rating;
            String ratingText = null;
            if (str4 != null && !M4.s_2.a0(str4)) {
                ratingText = str4;
            }
            String details = r4.m_2.Z(kotlin.collections.ArraysKt.filterNotNull(new String[]{str3, ratingText}), "  ", null, null, null, 62);
            RemoteUiState.lastError.l(details);
            String str5 = episodeSummary.overview;
            String str6 = str5 != null ? str5 : "";
            RemoteUiState.statusMessage.l(str6);
            // Unboxed without a null check, so this state must hold a Boolean whenever an episode
            // is published.
            Boolean bool = (Boolean) this.$selectedGroupIndex$delegate.getValue();
            bool.booleanValue();
            Boolean boolValue = Boolean.valueOf(bool.booleanValue());
            RemoteUiState.isConnected.l(boolValue);
        } else {
            RemoteUiState.resetThemeMode();
        }
        return q4.m_2.a;
    }
}
