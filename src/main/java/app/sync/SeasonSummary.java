/*
 * Value object for one season: number, name, episode count and an optional cover. equals and
 * hashCode use all four fields, with a null cover hashing as 0. toString passes the builder text,
 * cover and ")" to DensityUtils.t.
 */
package app.sync;

import app.util.DensityUtils;

public final class SeasonSummary {
    public final int number;
    public final String name;
    public final int episodeCount;
    public final String cover;
    /**
     * The constructor takes episodeCount second and name third, unlike the field order, so
     * positional callers must follow this signature.
     */
    public SeasonSummary(int number, int episodeCount, String name, String cover) {
        E4.k_2.f("name", name);
        this.number = number;
        this.name = name;
        this.episodeCount = episodeCount;
        this.cover = cover;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeasonSummary)) return false;
        SeasonSummary that = (SeasonSummary) other;
        if (this.number != that.number) return false;
        if (!E4.k_2.a(name, that.name)) return false;
        if (episodeCount != that.episodeCount) return false;
        return E4.k_2.a(cover, that.cover);
    }

    @Override
    public int hashCode() {
        int result = number;
        result = result * 31 + name.hashCode();
        result = result * 31 + episodeCount;
        int coverHash = cover == null ? 0 : cover.hashCode();
        return result * 31 + coverHash;
    }

    @Override
    public String toString() {
        return DensityUtils.t((new StringBuilder("SeasonSummary(number=")).append(number).append(", name=").append(name).append(", episodeCount=").append(episodeCount).append(", cover="), cover, ")");
    }
}
