/*
 * Holds one theme color choice as an immutable value: a required label, an optional value, and
 * optional variant, pack and collection ids. Equality and hashing cover all five fields, and there
 * is a readable string form.
 */
package app.epg2;

import app.util.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorEntry {
    public final String collectionId;
    public final String label;
    public final String packId;
    public final String value;
    public final String variantId;

    public ThemeColorEntry(String label, String value, String variantId, String packId, String collectionId) {
        // Only label is checked for null. The other four strings may be null, and equals and
        // hashCode both treat null as a valid value.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.value = value;
        this.variantId = variantId;
        this.packId = packId;
        this.collectionId = collectionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeColorEntry)) {
            return false;
        }
        ThemeColorEntry themeColorEntry = (ThemeColorEntry) obj;
        if (!Intrinsics.areEqual(this.label, themeColorEntry.label) || !Intrinsics.areEqual(this.value, themeColorEntry.value) || !Intrinsics.areEqual(this.variantId, themeColorEntry.variantId) || !Intrinsics.areEqual(this.packId, themeColorEntry.packId) || !Intrinsics.areEqual(this.collectionId, themeColorEntry.collectionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // label is hashed without a null guard and relies on the constructor check. Each nullable
        // field adds 0 when null, and the running total is multiplied by 31 before each next
        // field. For example, an entry with only a label hashes to label.hashCode() times 31 to
        // the fourth power, in int arithmetic that may wrap.
        int iHashCode = this.label.hashCode() * 31;
        String str = this.value;
        int iHashCode2 = str == null ? 0 : str.hashCode();
        int i = (iHashCode + iHashCode2) * 31;
        String str2 = this.variantId;
        int iHashCode3 = str2 == null ? 0 : str2.hashCode();
        int i2 = (i + iHashCode3) * 31;
        String str3 = this.packId;
        int iHashCode4 = str3 == null ? 0 : str3.hashCode();
        int i3 = (i2 + iHashCode4) * 31;
        String str4 = this.collectionId;
        return i3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        // The string form begins with SettingsThemeColorEntry rather than this class's name.
        // DensityUtils.appendAndBuild receives the builder, collectionId and the closing
        // parenthesis to finish it.
        StringBuilder builder = new StringBuilder("SettingsThemeColorEntry(label=").append(this.label).append(", value=").append(this.value).append(", variantId=").append(this.variantId).append(", packId=").append(this.packId).append(", collectionId=");
        return DensityUtils.appendAndBuild(builder, this.collectionId, ")");
    }

    // Bits 4, 8 and 16 of defaultsMask replace variantId, packId and collectionId with null.
    public ThemeColorEntry(String label, String value, String variantId, String packId, String collectionId, int defaultsMask) {
        this(label, value, (defaultsMask & 4) != 0 ? null : variantId, (defaultsMask & 8) != 0 ? null : packId, (defaultsMask & 0x10) != 0 ? null : collectionId);
    }
}
