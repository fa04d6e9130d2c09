/*
 * Holds one saved playback record: which content it is, where playback stopped, its length, when
 * it was last played and whether it finished. ProgramQueryCallable builds instances from database
 * rows through the fourteen-argument constructor. A second constructor lets callers reset selected
 * fields to defaults through a bit mask. All fields are final and public, and equals, hashCode and
 * toString cover every one of them.
 */
package app.live;

import hashing.HashCodes;

import java.util.Objects;

public final class PlaybackProgress {
    public final int id;
    public final String sourceKey;
    public final String contentType;
    public final int contentId;
    /**
     * seriesId, seasonNumber and episodeNumber are boxed so a row can leave them null, and the
     * mask constructor can force each of them to null.
     */
    public final Integer seriesId;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String title;
    public final String cover;
    public final String containerExtension;
    /**
     * positionMs and durationMs are stored as given; nothing here checks that the position stays
     * within the duration.
     */
    public final long positionMs;
    public final long durationMs;
    public final long lastPlayedMs;
    public final boolean isCompleted;

    public PlaybackProgress(int id, String sourceKey, String contentType, int contentId, Integer seriesId,
            Integer seasonNumber, Integer episodeNumber, String title, String cover, String containerExtension,
            long positionMs, long durationMs, long lastPlayedMs, boolean isCompleted) {
        this.id = id;
        this.sourceKey = sourceKey;
        this.contentType = contentType;
        this.contentId = contentId;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.cover = cover;
        this.containerExtension = containerExtension;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.lastPlayedMs = lastPlayedMs;
        this.isCompleted = isCompleted;
    }

    // Bits of the mask select defaults: 0x1 id = 0, 0x10 seriesId, 0x20 seasonNumber, 0x40 episodeNumber = null.
    public PlaybackProgress(int id, String sourceKey, String contentType, int contentId, Integer seriesId,
            Integer seasonNumber, Integer episodeNumber, String title, String cover, String containerExtension,
            long positionMs, long durationMs, long lastPlayedMs, boolean isCompleted, int defaultsMask) {
        // Example: mask 0x31 passes id 0 and null for seriesId and seasonNumber, while
        // episodeNumber is kept as given; bits other than 0x1, 0x10, 0x20 and 0x40 are ignored, so
        // mask 0 changes nothing.
        this((defaultsMask & 1) != 0 ? 0 : id, sourceKey, contentType, contentId,
                (defaultsMask & 0x10) != 0 ? null : seriesId, (defaultsMask & 0x20) != 0 ? null : seasonNumber,
                (defaultsMask & 0x40) != 0 ? null : episodeNumber, title, cover, containerExtension, positionMs,
                durationMs, lastPlayedMs, isCompleted);
    }

    // Getters under the names the on-demand view model reads the row by.

    public final int getContentId() {
        return this.contentId;
    }

    public final Integer getSeriesId() {
        return this.seriesId;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getContainerExtension() {
        return this.containerExtension;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    /**
     * Named like the field; id, sourceKey, contentType and lastPlayedMs have no getter and are
     * read through their public fields.
     */
    public final boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all fourteen fields, primitives with != and objects through Objects.equals, so
        // two nulls match; the class is final, so the instanceof test admits no subclass.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress that = (PlaybackProgress) other;
        if (id != that.id) {
            return false;
        }
        if (!Objects.equals(sourceKey, that.sourceKey)) {
            return false;
        }
        if (!Objects.equals(contentType, that.contentType)) {
            return false;
        }
        if (contentId != that.contentId) {
            return false;
        }
        if (!Objects.equals(seriesId, that.seriesId)) {
            return false;
        }
        if (!Objects.equals(seasonNumber, that.seasonNumber)) {
            return false;
        }
        if (!Objects.equals(episodeNumber, that.episodeNumber)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(cover, that.cover)) {
            return false;
        }
        if (!Objects.equals(containerExtension, that.containerExtension)) {
            return false;
        }
        if (positionMs != that.positionMs) {
            return false;
        }
        if (durationMs != that.durationMs) {
            return false;
        }
        if (lastPlayedMs != that.lastPlayedMs) {
            return false;
        }
        return isCompleted == that.isCompleted;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and from seriesId on each null
        // reference field counts as 0; equal objects get equal hashes because the same fields feed
        // equals and this method.
        int result = (HashCodes.addAndMultiply(HashCodes.addAndMultiply(id * 31, 31, sourceKey), 31, contentType)
                + contentId) * 31;
        result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
        result = (result + (containerExtension != null ? containerExtension.hashCode() : 0)) * 31;
        // Each long is folded as the int of its high half XORed with its low half, so positionMs
        // 0x100000002 gives 2 ^ 1 = 3; the flag adds 1231 for true and 1237 for false, as
        // Boolean.hashCode does.
        return (((result + (int) (positionMs ^ positionMs >>> 32)) * 31 + (int) (durationMs ^ durationMs >>> 32))
                * 31 + (int) (lastPlayedMs ^ lastPlayedMs >>> 32)) * 31 + (isCompleted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and null fields appear as the text null.
        return "PlaybackProgress(id=" + id + ", sourceKey=" + sourceKey + ", contentType=" + contentType
                + ", contentId=" + contentId + ", seriesId=" + seriesId + ", seasonNumber=" + seasonNumber
                + ", episodeNumber=" + episodeNumber + ", title=" + title + ", cover=" + cover
                + ", containerExtension=" + containerExtension + ", positionMs=" + positionMs + ", durationMs="
                + durationMs + ", lastPlayedMs=" + lastPlayedMs + ", isCompleted=" + isCompleted + ")";
    }
}
