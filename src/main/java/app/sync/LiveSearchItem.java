/*
 * Immutable row for live search results whose isProgram flag separates programme rows from other
 * rows. Besides the required key, it carries channel identity and display data, an optional time
 * span, and optional details of what is airing now. The static copy rebuilds an item from a bit
 * mask that picks which values come from the old item and which from the arguments. The second
 * constructor nulls chosen trailing fields by its own bit mask. Equality and hashing cover all
 * nineteen fields.
 */
package app.sync;

import app.common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class LiveSearchItem {
    public final String key;
    public final String title;
    public final String subtitle;
    /**
     * channelId is a plain int, so every item has one even when all the other channel fields are
     * null.
     */
    public final int channelId;
    public final String tvgId;
    public final String channelName;
    public final String tvgName;
    public final String logo;
    public final String url;
    public final String groupName;
    public final boolean isFavorite;
    /**
     * Times are boxed Longs so that absence is null rather than a sentinel time, and nowStartMs
     * and nowEndMs follow the same rule.
     */
    public final Long startMs;
    public final Long endMs;
    public final boolean isProgram;
    /**
     * The now fields describe what is currently airing, and all of them are optional.
     */
    public final String nowTitle;
    public final String description;
    public final String nowDescription;
    public final Long nowStartMs;
    public final Long nowEndMs;

    /**
     * Only key is checked for null here, so title and subtitle may be null through this
     * constructor, although copy rejects a null title or subtitle.
     */
    public LiveSearchItem(String key, String title, String subtitle, int channelId, String tvgId, String channelName, String tvgName, String logo, String url, String groupName, boolean isFavorite, Long startMs, Long endMs, boolean isProgram, String nowTitle, String description, String nowDescription, Long nowStartMs, Long nowEndMs) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.channelId = channelId;
        this.tvgId = tvgId;
        this.channelName = channelName;
        this.tvgName = tvgName;
        this.logo = logo;
        this.url = url;
        this.groupName = groupName;
        this.isFavorite = isFavorite;
        this.startMs = startMs;
        this.endMs = endMs;
        this.isProgram = isProgram;
        this.nowTitle = nowTitle;
        this.description = description;
        this.nowDescription = nowDescription;
        this.nowStartMs = nowStartMs;
        this.nowEndMs = nowEndMs;
    }

    /**
     * Each set mask bit keeps the old item's value for one argument: 1 key, 4 subtitle, 2048
     * startMs, 4096 endMs, 8192 isProgram and 32768 description, while a clear bit takes the
     * argument. Title always comes from the argument, and every other field is carried over from
     * item unchanged.
     */
    public static LiveSearchItem copy(LiveSearchItem item, String key, String title, String subtitle, Long startMs, Long endMs, boolean isProgram, String description, int mask) {
        String newTitle;
        String newSubtitle;
        String newKey = (mask & 1) != 0 ? item.key : key;
        // Example: mask 4 | 2048 = 2052 keeps the old subtitle and startMs, while key, title,
        // endMs, isProgram and description come from the arguments.
        if ((mask & 4) != 0) {
            newSubtitle = item.subtitle;
            newTitle = title;
        } else {
            newTitle = title;
            newSubtitle = subtitle;
        }
        int channelId = item.channelId;
        String tvgId = item.tvgId;
        String channelName = item.channelName;
        String tvgName = item.tvgName;
        String logo = item.logo;
        String url = item.url;
        String groupName = item.groupName;
        boolean isFavorite = item.isFavorite;
        Long newStartMs = (mask & 2048) != 0 ? item.startMs : startMs;
        Long newEndMs = (mask & 4096) != 0 ? item.endMs : endMs;
        boolean newIsProgram = (mask & 8192) != 0 ? item.isProgram : isProgram;
        String nowTitle = item.nowTitle;
        String newDescription = (mask & 32768) != 0 ? item.description : description;
        String nowDescription = item.nowDescription;
        Long nowStartMs = item.nowStartMs;
        Long nowEndMs = item.nowEndMs;
        item.getClass();
        // The checks run on the merged values. A null key or subtitle argument is fine when its
        // mask bit pulls the old value, but a null title always throws.
        Intrinsics.checkNotNullParameter(newKey, "key");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        return new LiveSearchItem(newKey, newTitle, newSubtitle, channelId, tvgId, channelName, tvgName, logo, url, groupName, isFavorite, newStartMs, newEndMs, newIsProgram, nowTitle, newDescription, nowDescription, nowStartMs, nowEndMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveSearchItem)) {
            return false;
        }
        LiveSearchItem that = (LiveSearchItem) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (this.channelId != that.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvgId, that.tvgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, that.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvgName, that.tvgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (this.isFavorite != that.isFavorite) {
            return false;
        }
        // Boxed times go through null-safe equality, so two null values match and two Longs match
        // by value, not identity.
        if (!Intrinsics.areEqual(this.startMs, that.startMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endMs, that.endMs)) {
            return false;
        }
        if (this.isProgram != that.isProgram) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nowTitle, that.nowTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nowDescription, that.nowDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nowStartMs, that.nowStartMs)) {
            return false;
        }
        return Intrinsics.areEqual(this.nowEndMs, that.nowEndMs);
    }

    @Override
    public final int hashCode() {
        // Key, title and subtitle are folded first, and key is dereferenced directly because the
        // constructor rejects a null key.
        int prefix = HashCodes.addHash(HashCodes.addHash(this.key.hashCode() * 31, 31, this.title), 31, this.subtitle);
        int hash = (prefix + this.channelId) * 31;
        int nowEndMsHash = 0;
        String tvgId = this.tvgId;
        int withTvgId = (hash + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String channelName = this.channelName;
        int withChannelName = (withTvgId + (channelName == null ? 0 : channelName.hashCode())) * 31;
        String tvgName = this.tvgName;
        int withTvgName = (withChannelName + (tvgName == null ? 0 : tvgName.hashCode())) * 31;
        String logo = this.logo;
        int withLogo = (withTvgName + (logo == null ? 0 : logo.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withLogo + (url == null ? 0 : url.hashCode())) * 31;
        String groupName = this.groupName;
        // isFavorite, and later isProgram, add 1231 or 1237 (the Boolean.hashCode values) between
        // the nullable fields.
        int withGroupName = (((withUrl + (groupName == null ? 0 : groupName.hashCode())) * 31) + (this.isFavorite ? 1231 : 1237)) * 31;
        Long startMs = this.startMs;
        int withStartMs = (withGroupName + (startMs == null ? 0 : startMs.hashCode())) * 31;
        Long endMs = this.endMs;
        int withEndMs = (((withStartMs + (endMs == null ? 0 : endMs.hashCode())) * 31) + (this.isProgram ? 1231 : 1237)) * 31;
        String nowTitle = this.nowTitle;
        int withNowTitle = (withEndMs + (nowTitle == null ? 0 : nowTitle.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withNowTitle + (description == null ? 0 : description.hashCode())) * 31;
        String nowDescription = this.nowDescription;
        int withNowDescription = (withDescription + (nowDescription == null ? 0 : nowDescription.hashCode())) * 31;
        Long nowStartMs = this.nowStartMs;
        int withNowStartMs = (withNowDescription + (nowStartMs == null ? 0 : nowStartMs.hashCode())) * 31;
        Long nowEndMs = this.nowEndMs;
        if (nowEndMs != null) {
            nowEndMsHash = nowEndMs.hashCode();
        }
        // nowEndMs is the last field, so it is added without a trailing multiplication by 31.
        return withNowStartMs + nowEndMsHash;
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields in declaration order, and string concatenation renders null
        // fields as null.
        return "LiveSearchItem(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", channelId=" + this.channelId + ", tvgId=" + this.tvgId + ", channelName=" + this.channelName + ", tvgName=" + this.tvgName + ", logo=" + this.logo + ", url=" + this.url + ", groupName=" + this.groupName + ", isFavorite=" + this.isFavorite + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ", isProgram=" + this.isProgram + ", nowTitle=" + this.nowTitle + ", description=" + this.description + ", nowDescription=" + this.nowDescription + ", nowStartMs=" + this.nowStartMs + ", nowEndMs=" + this.nowEndMs + ")";
    }

    // Bits of defaults select which trailing "now" fields fall back to null.
    public LiveSearchItem(String key, String title, String subtitle, int channelId, String tvgId, String channelName, String tvgName, String logo, String url, String groupName, boolean isFavorite, Long startMs, Long endMs, boolean isProgram, String nowTitle, String description, String nowDescription, Long nowStartMs, Long nowEndMs, int defaults) {
        // Example: defaults = 16384 | 262144 passes nowTitle and nowEndMs as null and keeps
        // description, nowDescription and nowStartMs as given. Bits below 16384 have no effect
        // here, and description is one of the five fields that can be nulled.
        this(key, title, subtitle, channelId, tvgId, channelName, tvgName, logo, url, groupName, isFavorite, startMs, endMs, isProgram, (defaults & 16384) != 0 ? null : nowTitle, (32768 & defaults) != 0 ? null : description, (65536 & defaults) != 0 ? null : nowDescription, (131072 & defaults) != 0 ? null : nowStartMs, (defaults & 262144) != 0 ? null : nowEndMs);
    }
}
