/*
 * An immutable value type for an on-demand item. It holds a key, a numeric content id, a title,
 * image and playback URLs, metadata strings and optional resume details. Both constructors end in
 * the full one, which also derives normalizedTitle from the title and the group name or category.
 * copy builds a changed instance from a bitmask. equals, hashCode and toString cover the eighteen
 * constructor fields but not normalizedTitle.
 */
package app.sync;

import app.hash.HashCodes;
import app.playlist2.TitleNormalizer;
import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnDemandCard {
    public final String containerExtension;
    public final int contentId;
    public final String description;
    public final String duration;
    public final String imageUrl;
    public final String indexGroupName;
    public final boolean isAdult;
    public final String key;
    /**
     * This field is derived rather than passed in. It is left out of equals, hashCode and
     * toString, while its inputs are compared.
     */
    public final String normalizedTitle;
    public final String playbackUrl;
    public final String rating;
    public final String category;
    public final Long resumeDurationMs;
    public final Integer resumeEpisodeId;
    public final String resumeContainerExtension;
    public final Long resumePositionMs;
    public final String subtitle;
    public final String title;
    public final String year;

    /**
     * A set bit in mask keeps the card's own value for that field; a clear bit takes the matching
     * argument. The bits are: 1 key, 8 imageUrl, 64 containerExtension, 512 year, 1024 duration,
     * 2048 category, 4096 description, 8192 resumePositionMs, 16384 resumeDurationMs, 32768
     * resumeEpisodeId, 65536 resumeContainerExtension and 131072 indexGroupName. contentId, title,
     * playbackUrl, subtitle, isAdult and rating always come from card. Example: mask 8 keeps only
     * imageUrl and takes the other eleven values from the arguments, nulls included.
     */
    public static OnDemandCard copy(OnDemandCard card, String newKey, String newImageUrl, String newContainerExtension, String newYear, String newDuration, String newCategory, String newDescription, Long newResumePositionMs, Long newResumeDurationMs, Integer newResumeEpisodeId, String newResumeContainerExtension, String newIndexGroupName, int mask) {
        String key;
        String imageUrl;
        String containerExtension;
        String category;
        if ((mask & 1) != 0) {
            key = card.key;
        } else {
            key = newKey;
        }
        int contentId = card.contentId;
        String title = card.title;
        if ((mask & 8) != 0) {
            imageUrl = card.imageUrl;
        } else {
            imageUrl = newImageUrl;
        }
        String playbackUrl = card.playbackUrl;
        String subtitle = card.subtitle;
        if ((mask & 64) != 0) {
            containerExtension = card.containerExtension;
        } else {
            containerExtension = newContainerExtension;
        }
        boolean isAdult = card.isAdult;
        String rating = card.rating;
        String year;
        if ((mask & 512) != 0) {
            year = card.year;
        } else {
            year = newYear;
        }
        String duration;
        if ((mask & 1024) != 0) {
            duration = card.duration;
        } else {
            duration = newDuration;
        }
        if ((mask & 2048) != 0) {
            category = card.category;
        } else {
            category = newCategory;
        }
        String description;
        if ((mask & 4096) != 0) {
            description = card.description;
        } else {
            description = newDescription;
        }
        Long resumePositionMs;
        if ((mask & 8192) != 0) {
            resumePositionMs = card.resumePositionMs;
        } else {
            resumePositionMs = newResumePositionMs;
        }
        Long resumeDurationMs;
        if ((mask & 16384) != 0) {
            resumeDurationMs = card.resumeDurationMs;
        } else {
            resumeDurationMs = newResumeDurationMs;
        }
        Integer resumeEpisodeId;
        if ((mask & 32768) != 0) {
            resumeEpisodeId = card.resumeEpisodeId;
        } else {
            resumeEpisodeId = newResumeEpisodeId;
        }
        String resumeContainerExtension;
        if ((mask & 65536) != 0) {
            resumeContainerExtension = card.resumeContainerExtension;
        } else {
            resumeContainerExtension = newResumeContainerExtension;
        }
        String indexGroupName;
        if ((131072 & mask) != 0) {
            indexGroupName = card.indexGroupName;
        } else {
            indexGroupName = newIndexGroupName;
        }
        card.getClass();
        // With bit 1 clear, a null newKey fails here with a NullPointerException. title is copied
        // from card, so it passes.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        // The result goes through the full constructor, so normalizedTitle is recomputed from the
        // possibly changed category and indexGroupName.
        return new OnDemandCard(key, contentId, title, imageUrl, playbackUrl, subtitle, containerExtension, isAdult, rating, year, duration, category, description, resumePositionMs, resumeDurationMs, resumeEpisodeId, resumeContainerExtension, indexGroupName);
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares fields in constructor order and returns at the first difference.
     * Intrinsics.areEqual counts two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDemandCard)) {
            return false;
        }
        OnDemandCard onDemandCard = (OnDemandCard) other;
        if (!Intrinsics.areEqual(this.key, onDemandCard.key)) {
            return false;
        }
        if (this.contentId != onDemandCard.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, onDemandCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, onDemandCard.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackUrl, onDemandCard.playbackUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, onDemandCard.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containerExtension, onDemandCard.containerExtension)) {
            return false;
        }
        if (this.isAdult != onDemandCard.isAdult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, onDemandCard.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, onDemandCard.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, onDemandCard.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, onDemandCard.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, onDemandCard.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumePositionMs, onDemandCard.resumePositionMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeDurationMs, onDemandCard.resumeDurationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeEpisodeId, onDemandCard.resumeEpisodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeContainerExtension, onDemandCard.resumeContainerExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexGroupName, onDemandCard.indexGroupName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts a 31-multiplier chain with key's hash times 31 plus contentId. For example, a key
        // hashing to 97 with contentId 5 gives 3012, which HashCodes.combine then mixes with
        // title.
        int combined = HashCodes.combine((this.key.hashCode() * 31) + this.contentId, 31, this.title);
        String imageUrl = this.imageUrl;
        int lastHash = 0;
        // Each nullable field adds 0 when null. The running total is then multiplied by 31 before
        // the next field.
        int withImageUrl = (combined + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String playbackUrl = this.playbackUrl;
        int withPlaybackUrl = (withImageUrl + (playbackUrl == null ? 0 : playbackUrl.hashCode())) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (withPlaybackUrl + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String containerExtension = this.containerExtension;
        // isAdult contributes 1231 or 1237, the same values Boolean.hashCode uses.
        int withAdult = (((withSubtitle + (containerExtension == null ? 0 : containerExtension.hashCode())) * 31) + (this.isAdult ? 1231 : 1237)) * 31;
        String rating = this.rating;
        int withRating = (withAdult + (rating == null ? 0 : rating.hashCode())) * 31;
        String year = this.year;
        int withYear = (withRating + (year == null ? 0 : year.hashCode())) * 31;
        String duration = this.duration;
        int withDuration = (withYear + (duration == null ? 0 : duration.hashCode())) * 31;
        String category = this.category;
        int withCategory = (withDuration + (category == null ? 0 : category.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withCategory + (description == null ? 0 : description.hashCode())) * 31;
        Long resumePositionMs = this.resumePositionMs;
        int withResumePosition = (withDescription + (resumePositionMs == null ? 0 : resumePositionMs.hashCode())) * 31;
        Long resumeDurationMs = this.resumeDurationMs;
        int withResumeDuration = (withResumePosition + (resumeDurationMs == null ? 0 : resumeDurationMs.hashCode())) * 31;
        Integer resumeEpisodeId = this.resumeEpisodeId;
        int withResumeEpisode = (withResumeDuration + (resumeEpisodeId == null ? 0 : resumeEpisodeId.hashCode())) * 31;
        String resumeContainerExtension = this.resumeContainerExtension;
        int withResumeContainer = (withResumeEpisode + (resumeContainerExtension == null ? 0 : resumeContainerExtension.hashCode())) * 31;
        String indexGroupName = this.indexGroupName;
        // The last field is added without a trailing multiply, which closes the chain.
        if (indexGroupName != null) {
            lastHash = indexGroupName.hashCode();
        }
        return withResumeContainer + lastHash;
    }

    public final String toString() {
        // Every constructor field appears in declaration order, for example "OnDemandCard(key=k,
        // contentId=5, title=...".
        StringBuilder sb = new StringBuilder("OnDemandCard(key=");
        sb.append(this.key);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", playbackUrl=");
        sb.append(this.playbackUrl);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(", resumeDurationMs=");
        sb.append(this.resumeDurationMs);
        sb.append(", resumeEpisodeId=");
        sb.append(this.resumeEpisodeId);
        sb.append(", resumeContainerExtension=");
        sb.append(this.resumeContainerExtension);
        sb.append(", indexGroupName=");
        // The final field and the closing parenthesis are handed to DensityUtils.appendAndBuild,
        // whose return value is the result.
        return DensityUtils.appendAndBuild(sb, this.indexGroupName, ")");
    }

    /**
     * Only key and title must be non-null; every other reference field may be null.
     */
    public OnDemandCard(String key, int contentId, String title, String imageUrl, String playbackUrl, String subtitle, String containerExtension, boolean isAdult, String rating, String year, String duration, String category, String description, Long resumePositionMs, Long resumeDurationMs, Integer resumeEpisodeId, String resumeContainerExtension, String indexGroupName) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        this.key = key;
        this.contentId = contentId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.playbackUrl = playbackUrl;
        this.subtitle = subtitle;
        this.containerExtension = containerExtension;
        this.isAdult = isAdult;
        this.rating = rating;
        this.year = year;
        this.duration = duration;
        this.category = category;
        this.description = description;
        this.resumePositionMs = resumePositionMs;
        this.resumeDurationMs = resumeDurationMs;
        this.resumeEpisodeId = resumeEpisodeId;
        this.resumeContainerExtension = resumeContainerExtension;
        this.indexGroupName = indexGroupName;
        // The grouping given to the normalizer is indexGroupName when present, otherwise category.
        // For example, a card with a null indexGroupName and category "Drama" normalizes its title
        // against "Drama".
        this.normalizedTitle = TitleNormalizer.normalizeTitle(title, indexGroupName != null ? indexGroupName : category, true);
    }

    // Defaults-aware constructor: bits in mask select null for the optional fields; indexGroupName is always null here.
    public OnDemandCard(String key, int contentId, String title, String imageUrl, String playbackUrl, String subtitle, String containerExtension, boolean isAdult, String rating, String year, String duration, String category, String description, Long resumePositionMs, Long resumeDurationMs, Integer resumeEpisodeId, String resumeContainerExtension, int mask) {
        // The null bits are: 16 playbackUrl, 256 rating, 512 year, 1024 duration, 2048 category,
        // 4096 description, 8192 resumePositionMs, 16384 resumeDurationMs, 32768 resumeEpisodeId
        // and 65536 resumeContainerExtension. imageUrl, subtitle, containerExtension and isAdult
        // are always used as given. Here a set bit means null, the reverse of copy, where a set
        // bit keeps the old value. Example: mask 272 (16 + 256) drops playbackUrl and rating.
        this(key, contentId, title, imageUrl, (mask & 16) != 0 ? null : playbackUrl, subtitle, containerExtension, isAdult, (mask & 256) != 0 ? null : rating, (mask & 512) != 0 ? null : year, (mask & 1024) != 0 ? null : duration, (mask & 2048) != 0 ? null : category, (mask & 4096) != 0 ? null : description, (mask & 8192) != 0 ? null : resumePositionMs, (mask & 16384) != 0 ? null : resumeDurationMs, (32768 & mask) != 0 ? null : resumeEpisodeId, (65536 & mask) != 0 ? null : resumeContainerExtension, null);
    }
}
