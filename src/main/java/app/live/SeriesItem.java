/*
 * Immutable value for one series entry: three int keys and ten String attributes. Only name and
 * sourceType are passed to Preconditions.checkParameter; the rest are stored as given, and
 * hashCode counts a null among them as 0. equals and hashCode cover the same thirteen fields in
 * declaration order, and toString prints them all.
 */
package app.live;

import checks.Preconditions;
import hashing.HashMixer;
import text.StringBuilders;

public final class SeriesItem {
    public final int id;
    public final int seriesId;
    public final int groupId;
    public final String name;
    public final String cover;
    public final String backdropPath;
    public final String categoryId;
    public final String rating;
    public final String releaseDate;
    public final String lastModified;
    public final String genre;
    public final String sourceType;
    public final String externalKey;

    /**
     * id, seriesId and groupId are adjacent ints, so swapping them compiles; likewise the ten
     * Strings, such as rating and releaseDate, can be swapped without a type error.
     */
    public SeriesItem(int id, int seriesId, int groupId, String name, String cover, String backdropPath, String categoryId, String rating, String releaseDate, String lastModified, String genre, String sourceType, String externalKey) {
        Preconditions.checkParameter("name", name);
        Preconditions.checkParameter("sourceType", sourceType);
        this.id = id;
        this.seriesId = seriesId;
        this.groupId = groupId;
        this.name = name;
        this.cover = cover;
        this.backdropPath = backdropPath;
        this.categoryId = categoryId;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.genre = genre;
        this.sourceType = sourceType;
        this.externalKey = externalKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and foreign types; the class is final, so this check keeps equals
        // symmetric.
        if (!(obj instanceof SeriesItem)) {
            return false;
        }
        SeriesItem seriesItem = (SeriesItem) obj;
        // The three int keys are compared first, so a differing id, seriesId or groupId returns
        // false before any String comparison.
        if (this.id != seriesItem.id) {
            return false;
        }
        if (this.seriesId != seriesItem.seriesId) {
            return false;
        }
        if (this.groupId != seriesItem.groupId) {
            return false;
        }
        // String fields are compared via Preconditions.areEqual, never by calling equals on the
        // field itself.
        if (!Preconditions.areEqual(this.name, seriesItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cover, seriesItem.cover)) {
            return false;
        }
        if (!Preconditions.areEqual(this.backdropPath, seriesItem.backdropPath)) {
            return false;
        }
        if (!Preconditions.areEqual(this.categoryId, seriesItem.categoryId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.rating, seriesItem.rating)) {
            return false;
        }
        if (!Preconditions.areEqual(this.releaseDate, seriesItem.releaseDate)) {
            return false;
        }
        if (!Preconditions.areEqual(this.lastModified, seriesItem.lastModified)) {
            return false;
        }
        if (!Preconditions.areEqual(this.genre, seriesItem.genre)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sourceType, seriesItem.sourceType)) {
            return false;
        }
        if (!Preconditions.areEqual(this.externalKey, seriesItem.externalKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Ints fold with multiplier 31 in wrapping int arithmetic, then name is mixed in by
        // HashMixer.combine. Example: id=1, seriesId=2, groupId=3 gives ((1*31+2)*31+3)*31 = 31806
        // going into combine.
        int hashCode = HashMixer.combine(((this.id * 31 + this.seriesId) * 31 + this.groupId) * 31, 31, this.name);
        // Null adds 0; otherwise the field's String.hashCode is added, and the total is multiplied
        // by 31 for the next field.
        hashCode = (hashCode + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        hashCode = (hashCode + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        hashCode = (hashCode + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        hashCode = (hashCode + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hashCode = (hashCode + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        hashCode = (hashCode + (this.lastModified == null ? 0 : this.lastModified.hashCode())) * 31;
        // genre is added and multiplied, then sourceType is mixed in through HashMixer.combine
        // like name.
        hashCode = HashMixer.combine((hashCode + (this.genre == null ? 0 : this.genre.hashCode())) * 31, 31, this.sourceType);
        // externalKey closes the chain without a further multiply.
        return hashCode + (this.externalKey != null ? this.externalKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces SeriesItem(id=..., seriesId=..., ..., externalKey=...); a null String before
        // externalKey prints as null.
        StringBuilder sb = new StringBuilder("SeriesItem(id=");
        sb.append(this.id);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", externalKey=");
        // externalKey and the closing parenthesis go through StringBuilders.appendAndBuild, whose
        // String return value is the method's result.
        return StringBuilders.appendAndBuild(sb, this.externalKey, ")");
    }
}
