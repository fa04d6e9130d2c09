/*
 * Search result value that pairs a SeriesItem with an optional episode id and playback position in
 * milliseconds. equals, hashCode and toString cover all three fields, so two results with equal
 * parts compare and hash alike.
 */
package app.sync;

import app.live.SeriesItem;

public final class SeriesSearchItem {
    public final SeriesItem item;
    public final Integer resumeEpisodeId;
    public final Long resumePositionMs;

    public SeriesSearchItem(SeriesItem seriesItem, Integer num, Long l) {
        this.item = seriesItem;
        this.resumeEpisodeId = num;
        this.resumePositionMs = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesSearchItem)) {
            return false;
        }
        SeriesSearchItem seriesSearchItem = (SeriesSearchItem) obj;
        if (!E4.k_2.a(this.item, seriesSearchItem.item)) {
            return false;
        }
        if (!E4.k_2.a(this.resumeEpisodeId, seriesSearchItem.resumeEpisodeId)) {
            return false;
        }
        return E4.k_2.a(this.resumePositionMs, seriesSearchItem.resumePositionMs);
    }

    @Override
    public final int hashCode() {
        // item is hashed with no null check, so hashCode throws NullPointerException for a null
        // item; the two nullable fields count as 0. Hash = (itemHash*31 + episodeHash)*31 +
        // positionHash; for example, item hash 1 with both nulls gives 961.
        int hashCode = this.item.hashCode() * 31;
        Integer num = this.resumeEpisodeId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.resumePositionMs;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SeriesSearchItem(item=" + this.item + ", resumeEpisodeId=" + this.resumeEpisodeId + ", resumePositionMs=" + this.resumePositionMs + ")";
    }
}
