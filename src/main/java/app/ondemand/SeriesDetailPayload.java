/*
 * Value holding one series' detail data: a required title, optional description, backdrop, year
 * and genre, a seasons list, and episode summaries grouped under Integer keys. equals, hashCode
 * and toString cover all seven fields. The constructor takes a LinkedHashMap, so iterating
 * episodesBySeason follows the map's insertion order.
 */
package app.ondemand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util.DensityUtils;

public final class SeriesDetailPayload {
    public final String title;
    public final String description;
    public final String backdrop;
    public final String year;
    public final String genre;
    public final List seasons;
    public final Map<Integer, List<app.sync.EpisodeSummary>> episodesBySeason;

    public SeriesDetailPayload(String title, String str, String str2, String str3, String str4, List seasons, LinkedHashMap episodesBySeason) {
        // Only title is null-checked. hashCode also calls into episodesBySeason directly, so that
        // map must be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.description = str;
        this.backdrop = str2;
        this.year = str3;
        this.genre = str4;
        this.seasons = seasons;
        this.episodesBySeason = episodesBySeason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetailPayload)) {
            return false;
        }
        SeriesDetailPayload seriesDetailPayload = (SeriesDetailPayload) other;
        return Intrinsics.areEqual(this.title, seriesDetailPayload.title) && Intrinsics.areEqual(this.description, seriesDetailPayload.description) && Intrinsics.areEqual(this.backdrop, seriesDetailPayload.backdrop) && Intrinsics.areEqual(this.year, seriesDetailPayload.year) && Intrinsics.areEqual(this.genre, seriesDetailPayload.genre) && Intrinsics.areEqual(this.seasons, seriesDetailPayload.seasons) && Intrinsics.areEqual(this.episodesBySeason, seriesDetailPayload.episodesBySeason);
    }

    public final int hashCode() {
        // Each string field is folded with multiplier 31, and a null string adds 0. seasons is
        // mixed in through DensityUtils.combineHashList, and the map's hash is added last.
        int hashCode = this.title.hashCode() * 31;
        String str = this.description;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backdrop;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.year;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.genre;
        return this.episodesBySeason.hashCode() + DensityUtils.combineHashList((hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31, 31, this.seasons);
    }

    public final String toString() {
        return "SeriesDetailPayload(title=" + this.title + ", description=" + this.description + ", backdrop=" + this.backdrop + ", year=" + this.year + ", genre=" + this.genre + ", seasons=" + this.seasons + ", episodesBySeason=" + this.episodesBySeason + ")";
    }
}
