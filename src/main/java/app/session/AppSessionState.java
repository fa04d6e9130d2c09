/*
 * Immutable snapshot of where the app is: a Destination, a series id, an episode id and a search
 * query, as AppSessionStore.loadSessionState rebuilds it. Two snapshots are equal only when all
 * four parts match, with the destination compared by reference and the query through k_2.a, and
 * hashCode mixes the same four parts.
 */
package app.session;

import E4.k_2;

import app.util.DensityUtils;

public final class AppSessionState {
    public final Destination destination;
    public final int episodeId;
    public final int seriesId;

    public final String searchQuery;

    public AppSessionState(Destination destination, int seriesId, int episodeId, String searchQuery) {
        k_2.f("destination", destination);
        k_2.f("searchQuery", searchQuery);
        this.destination = destination;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.searchQuery = searchQuery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSessionState)) {
            return false;
        }
        AppSessionState appSessionState = (AppSessionState) obj;
        return this.destination == appSessionState.destination && this.seriesId == appSessionState.seriesId && this.episodeId == appSessionState.episodeId && k_2.a(this.searchQuery, appSessionState.searchQuery);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: for a destination hash of 1, seriesId 2,
        // episodeId 3 and an empty query (hash 0) it gives ((1*31+2)*31+3)*31 = 31806.
        return this.searchQuery.hashCode() + (((((this.destination.hashCode() * 31) + this.seriesId) * 31) + this.episodeId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AppSessionState(destination=");
        sb2.append(this.destination);
        sb2.append(", seriesId=");
        sb2.append(this.seriesId);
        sb2.append(", episodeId=");
        sb2.append(this.episodeId);
        sb2.append(", searchQuery=");
        return DensityUtils.finishWithString(sb2, this.searchQuery, ")");
    }
}
