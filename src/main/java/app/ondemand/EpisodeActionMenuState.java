/*
 * Immutable value pairing an episode summary with a list of items and a selected position,
 * compared, hashed and printed by all three fields.
 */
package app.ondemand;

import java.util.List;

import app.sync.EpisodeSummary;

public final class EpisodeActionMenuState {
    public final EpisodeSummary episode;
    public final List items;
    public final int selectedIndex;

    public EpisodeActionMenuState(EpisodeSummary episodeSummary, List list, int selectedIndex) {
        // Only the episode goes through E4.k_2.f; items is stored as given, and hashCode below
        // calls episode.hashCode() directly.
        E4.k_2.f("episode", episodeSummary);
        this.episode = episodeSummary;
        this.items = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeActionMenuState)) {
            return false;
        }
        EpisodeActionMenuState episodeActionMenuState = (EpisodeActionMenuState) obj;
        return E4.k_2.a(this.episode, episodeActionMenuState.episode) && E4.k_2.a(this.items, episodeActionMenuState.items) && this.selectedIndex == episodeActionMenuState.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // The episode hash times 31 goes with 31 and items into N2.p_2.k, and selectedIndex is
        // added last, so two states that differ only in index get different hashes.
        return N2.p_2.k(this.episode.hashCode() * 31, 31, this.items) + this.selectedIndex;
    }

    @Override
    public final String toString() {
        return B.w_2.s(new StringBuilder("EpisodeActionMenuState(episode=").append(this.episode).append(", items=").append(this.items)
                .append(", selectedIndex="), this.selectedIndex, ")");
    }
}
