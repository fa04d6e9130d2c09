/*
 * Immutable value holding one series episode row: five int fields (three keys plus season and
 * episode numbers) and ten String attributes. The constructor passes only title and sourceType to
 * Preconditions.checkParameter, and the other String fields are stored as given. hashCode
 * null-guards those other fields explicitly, counting a null as 0. equals and hashCode walk the
 * same fifteen fields in declaration order, and toString prints all of them.
 */
package app.live;

import checks.Preconditions;
import hashing.HashMixer;
import text.StringBuilders;

public final class SeriesEpisode {
    public final int id;
    public final int episodeId;
    public final int seriesId;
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
    public final String sourceType;
    public final String externalKey;

    /**
     * Parameter order matches field order; id, episodeId, seriesId, seasonNumber and episodeNumber
     * are all int, so swapping two of them compiles and silently builds a wrong episode.
     */
    public SeriesEpisode(int id, int episodeId, int seriesId, String title, int seasonNumber, int episodeNumber, String overview, String releaseDate, String duration, String rating, String cover, String containerExtension, String sourceUrl, String sourceType, String externalKey) {
        Preconditions.checkParameter("title", title);
        Preconditions.checkParameter("sourceType", sourceType);
        this.id = id;
        this.episodeId = episodeId;
        this.seriesId = seriesId;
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
        this.sourceType = sourceType;
        this.externalKey = externalKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other type; since the class is final, no subclass can
        // make equals asymmetric.
        if (!(obj instanceof SeriesEpisode)) {
            return false;
        }
        SeriesEpisode seriesEpisode = (SeriesEpisode) obj;
        // Int keys are compared first, so a differing id, episodeId or seriesId returns false
        // before any String is compared.
        if (this.id != seriesEpisode.id) {
            return false;
        }
        if (this.episodeId != seriesEpisode.episodeId) {
            return false;
        }
        if (this.seriesId != seriesEpisode.seriesId) {
            return false;
        }
        // String fields go through Preconditions.areEqual rather than equals on the field, so no
        // field is dereferenced here.
        if (!Preconditions.areEqual(this.title, seriesEpisode.title)) {
            return false;
        }
        if (this.seasonNumber != seriesEpisode.seasonNumber) {
            return false;
        }
        if (this.episodeNumber != seriesEpisode.episodeNumber) {
            return false;
        }
        if (!Preconditions.areEqual(this.overview, seriesEpisode.overview)) {
            return false;
        }
        if (!Preconditions.areEqual(this.releaseDate, seriesEpisode.releaseDate)) {
            return false;
        }
        if (!Preconditions.areEqual(this.duration, seriesEpisode.duration)) {
            return false;
        }
        if (!Preconditions.areEqual(this.rating, seriesEpisode.rating)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cover, seriesEpisode.cover)) {
            return false;
        }
        if (!Preconditions.areEqual(this.containerExtension, seriesEpisode.containerExtension)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sourceUrl, seriesEpisode.sourceUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sourceType, seriesEpisode.sourceType)) {
            return false;
        }
        if (!Preconditions.areEqual(this.externalKey, seriesEpisode.externalKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Ints fold with multiplier 31 in int arithmetic, wrapping on overflow; title enters
        // through HashMixer.combine with the running total and 31. Example: id=1, episodeId=2,
        // seriesId=3 gives ((1*31+2)*31+3)*31 = (33*31+3)*31 = 1026*31 = 31806 before title is
        // mixed in.
        int hashCode = ((HashMixer.combine(((this.id * 31 + this.episodeId) * 31 + this.seriesId) * 31, 31, this.title) + this.seasonNumber) * 31 + this.episodeNumber) * 31;
        // Each nullable String adds 0 when null, otherwise its String.hashCode, and the sum is
        // multiplied by 31 ready for the next field.
        hashCode = (hashCode + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        hashCode = (hashCode + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        hashCode = (hashCode + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        hashCode = (hashCode + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hashCode = (hashCode + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        hashCode = (hashCode + (this.containerExtension == null ? 0 : this.containerExtension.hashCode())) * 31;
        // sourceUrl is added and multiplied first, then sourceType is mixed in through
        // HashMixer.combine the same way title was.
        hashCode = HashMixer.combine((hashCode + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode())) * 31, 31, this.sourceType);
        // externalKey is last, so there is no trailing multiply.
        return hashCode + (this.externalKey != null ? this.externalKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output has the form SeriesEpisode(id=1, episodeId=2, ..., externalKey=...); a null
        // String before externalKey prints as the text null via StringBuilder.append.
        StringBuilder sb = new StringBuilder("SeriesEpisode(id=");
        sb.append(this.id);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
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
        sb.append(this.sourceUrl);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", externalKey=");
        // The final field and the closing parenthesis are handed to StringBuilders.appendAndBuild
        // instead of being appended here.
        return StringBuilders.appendAndBuild(sb, this.externalKey, ")");
    }
}
