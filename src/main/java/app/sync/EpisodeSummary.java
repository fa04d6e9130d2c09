/*
 * Immutable record of one episode: a numeric id, season and episode numbers, a required title, and
 * optional text for overview, release date, duration, rating, cover, container extension and
 * source URL. Two summaries are equal only when all eleven fields match. hashCode folds the same
 * eleven fields, so equal summaries hash alike.
 */
package app.sync;

import app.common.HashCodes;
import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSummary {
    public final int id;
    public final String title;
    public final int seasonNumber;
    public final int episodeNumber;
    public final String overview;
    public final String releaseDate;
    public final String duration;
    public final String rating;
    public final String cover;
    public final String containerExtension;
    public final String sourceUrl;

    /**
     * Only title is checked, and a null title throws at construction; every other string may be
     * null and is stored as given.
     */
    public EpisodeSummary(int id, String title, int seasonNumber, int episodeNumber, String overview, String releaseDate, String duration, String rating, String cover, String containerExtension, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.rating = rating;
        this.cover = cover;
        this.containerExtension = containerExtension;
        this.sourceUrl = sourceUrl;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeSummary)) {
            return false;
        }
        EpisodeSummary that = (EpisodeSummary) other;
        // The int id is compared ahead of the string fields, so summaries with differing ids are
        // rejected without touching any string.
        if (this.id != that.id) {
            return false;
        }
        // Strings use Kotlin's null-safe equality, so two null values match and non-null values
        // match by content.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.seasonNumber != that.seasonNumber) {
            return false;
        }
        if (this.episodeNumber != that.episodeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, that.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, that.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerExtension, that.containerExtension)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceUrl, that.sourceUrl);
    }

    @Override
    public final int hashCode() {
        // In declaration order, each field is added to the running value and the sum is multiplied
        // by 31 before the next field. The arithmetic wraps on int overflow, which is harmless for
        // a hash.
        int hash = (((HashCodes.addHash(this.id * 31, 31, this.title) + this.seasonNumber) * 31) + this.episodeNumber) * 31;
        int sourceUrlHash = 0;
        String overview = this.overview;
        // Null optional fields add 0, and equals still distinguishes a null field from a non-null
        // one that hashes the same.
        int withOverview = (hash + (overview == null ? 0 : overview.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int withReleaseDate = (withOverview + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String duration = this.duration;
        int withDuration = (withReleaseDate + (duration == null ? 0 : duration.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withDuration + (rating == null ? 0 : rating.hashCode())) * 31;
        String cover = this.cover;
        int withCover = (withRating + (cover == null ? 0 : cover.hashCode())) * 31;
        String containerExtension = this.containerExtension;
        int withContainerExtension = (withCover + (containerExtension == null ? 0 : containerExtension.hashCode())) * 31;
        String sourceUrl = this.sourceUrl;
        if (sourceUrl != null) {
            sourceUrlHash = sourceUrl.hashCode();
        }
        // sourceUrl is the last field, so it is added without a final multiplication by 31.
        return withContainerExtension + sourceUrlHash;
    }

    @Override
    public final String toString() {
        // Output names every field in declaration order, starting with EpisodeSummary(id=.
        StringBuilder sb = new StringBuilder("EpisodeSummary(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", sourceUrl=");
        return DensityUtils.appendStringAndBuild(sb, this.sourceUrl, ")");
    }
}
