/*
 * Immutable holder for a media header's five text fields, with value equality, a hash and a
 * readable string built from them. R.drawable.previews and a false text-overlay flag are fixed
 * parts of hashCode and toString, not stored per instance. As a result, two instances whose five
 * fields match are equal and hash alike.
 */
package app.epg2;

import dev.sluice.sluicebox.R;

import kotlin.jvm.internal.Intrinsics;

public final class MediaHeaderContent {
    /**
     * The only field that hashCode checks for null; the other four are hashed directly.
     */
    public final String artworkUrl;
    public final String description;
    public final String eyebrow;
    public final String metadata;
    public final String title;

    public MediaHeaderContent(String eyebrow, String title, String metadata, String description, String artworkUrl) {
        this.eyebrow = eyebrow;
        this.title = title;
        this.metadata = metadata;
        this.description = description;
        this.artworkUrl = artworkUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaHeaderContent)) {
            return false;
        }
        MediaHeaderContent that = (MediaHeaderContent) other;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals.
        return Intrinsics.areEqual(this.eyebrow, that.eyebrow) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.metadata, that.metadata) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.artworkUrl, that.artworkUrl) && Intrinsics.areEqual(Integer.valueOf(R.drawable.previews), Integer.valueOf(R.drawable.previews));
    }

    @Override
    public int hashCode() {
        int result = this.eyebrow.hashCode();
        // Standard multiply-by-31 fold: each step multiplies the running hash by 31 and adds the
        // next field's hash, so the same strings in different fields give different results.
        int result2 = ((((((result * 31) + this.title.hashCode()) * 31) + this.metadata.hashCode()) * 31) + this.description.hashCode()) * 31;
        String str = this.artworkUrl;
        // A null artworkUrl contributes 0 before the next multiplication.
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        // 1237 is the hash of the always-false preview text overlay flag
        return ((result3 + Integer.valueOf(R.drawable.previews).hashCode()) * 31) + 1237;
    }

    @Override
    public String toString() {
        // The string lists every field in declaration-like order plus the two fixed values, which
        // makes logged instances easy to compare.
        return "OtherGuysMediaHeaderContent(eyebrow=" + this.eyebrow + ", title=" + this.title + ", metadata=" + this.metadata + ", description=" + this.description + ", artworkUrl=" + this.artworkUrl + ", previewArtworkModel=" + Integer.valueOf(R.drawable.previews) + ", showPreviewTextOverlay=false)";
    }
}
