/*
 * Immutable snapshot of one search: the query, a LoadStatus, an optional error message and six
 * result lists. The constructor's mask picks which arguments are replaced by defaults. equals,
 * hashCode and toString all cover the same nine fields, so snapshots built from equal values
 * compare equal and hash alike.
 */
package app.sync;

import java.util.List;

public final class SearchResultsState {
    public final String query;
    public final LoadStatus progress;
    public final String errorMessage;
    public final List featured;
    public final List liveChannels;
    public final List livePrograms;
    public final List liveGroupOrder;
    public final List vod;
    public final List series;
    public SearchResultsState(String query, LoadStatus progress, String errorMessage, java.util.List featuredList, List liveChannels, List livePrograms, List liveGroupOrder, List vod, List series, int mask) {
        List featured = featuredList;
        // Each set bit discards the matching argument: 1 makes query "", 2 makes progress
        // LoadStatus.IDLE, 4 makes errorMessage null, and 8 through 256 set each list, in field
        // order, to r4.u_2.u. Examples: 511 sets all nine bits and ignores every argument, 510
        // keeps only query, and 508 keeps query and progress.
        if ((mask & 1) != 0) query = "";
        if ((mask & 2) != 0) progress = LoadStatus.IDLE;
        if ((mask & 4) != 0) errorMessage = null;
        if ((mask & 8) != 0) featured = r4.u_2.u;
        if ((mask & 16) != 0) liveChannels = r4.u_2.u;
        if ((mask & 32) != 0) livePrograms = r4.u_2.u;
        if ((mask & 64) != 0) liveGroupOrder = r4.u_2.u;
        if ((mask & 128) != 0) vod = r4.u_2.u;
        if ((mask & 256) != 0) series = r4.u_2.u;
        // errorMessage is the only field not passed to E4.k_2.f; equals, hashCode and toString all
        // accept null there.
        E4.k_2.f("query", query);
        E4.k_2.f("progress", progress);
        E4.k_2.f("featured", featured);
        E4.k_2.f("liveChannels", liveChannels);
        E4.k_2.f("livePrograms", livePrograms);
        E4.k_2.f("liveGroupOrder", liveGroupOrder);
        E4.k_2.f("vod", vod);
        E4.k_2.f("series", series);
        this.query = query;
        this.progress = progress;
        this.errorMessage = errorMessage;
        this.featured = featured;
        this.liveChannels = liveChannels;
        this.livePrograms = livePrograms;
        this.liveGroupOrder = liveGroupOrder;
        this.vod = vod;
        this.series = series;
    }
    public List getLiveGroupOrder() { return liveGroupOrder; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultsState)) return false;
        SearchResultsState that = (SearchResultsState) other;
        if (!E4.k_2.a(query, that.query)) return false;
        // progress is compared by reference instead of through E4.k_2.a.
        if (progress != that.progress) return false;
        if (!E4.k_2.a(errorMessage, that.errorMessage)) return false;
        if (!E4.k_2.a(featured, that.featured)) return false;
        if (!E4.k_2.a(liveChannels, that.liveChannels)) return false;
        if (!E4.k_2.a(livePrograms, that.livePrograms)) return false;
        if (!E4.k_2.a(liveGroupOrder, that.liveGroupOrder)) return false;
        if (!E4.k_2.a(vod, that.vod)) return false;
        return E4.k_2.a(series, that.series);
    }

    @Override
    public int hashCode() {
        int result = query.hashCode() * 31 + progress.hashCode();
        String error = errorMessage;
        // A null errorMessage contributes 0. Each step multiplies by 31 before adding the next
        // field, in the same order that equals checks them.
        int result2 = result * 31 + (error == null ? 0 : error.hashCode());
        result2 = result2 * 31 + featured.hashCode();
        result2 = result2 * 31 + liveChannels.hashCode();
        result2 = result2 * 31 + livePrograms.hashCode();
        result2 = result2 * 31 + liveGroupOrder.hashCode();
        result2 = result2 * 31 + vod.hashCode();
        return result2 * 31 + series.hashCode();
    }

    @Override
    public String toString() {
        return "SearchResultsState(query=" + query + ", progress=" + progress + ", errorMessage=" + errorMessage + ", featured=" + featured + ", liveChannels=" + liveChannels + ", livePrograms=" + livePrograms + ", liveGroupOrder=" + liveGroupOrder + ", vod=" + vod + ", series=" + series + ")";
    }
}
