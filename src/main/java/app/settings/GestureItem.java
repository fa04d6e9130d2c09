/*
 * Value holder that pairs a title with a description; equality, hashing and text form are all
 * based on both fields.
 */
package app.settings;

import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GestureItem {
    public final String title;
    public final String description;

    public GestureItem(String str, String str2) {
        this.title = str;
        this.description = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureItem)) {
            return false;
        }
        GestureItem gestureItem = (GestureItem) obj;
        return Intrinsics.areEqual(this.title, gestureItem.title) && Intrinsics.areEqual(this.description, gestureItem.description);
    }

    public final int hashCode() {
        // Gives 31 times the title hash plus the description hash, so hashes 97 and 98 give 3105;
        // both fields must be non-null here, although equals accepts nulls.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return DensityUtils.appendValue(new StringBuilder("GestureItem(title=").append(this.title).append(", description="), this.description, ")");
    }
}
