/*
 * Value type for one long-press menu row, made of a required title, an optional subtitle and an
 * enabled flag. GroupItemContent uses the flag and the subtitle's presence to pick colours and
 * layout. equals and hashCode both cover all three fields.
 */
package app.epg3;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressMenuItem {
    public final String title;
    public final String subtitle;
    public final boolean enabled;

    /**
     * A null title fails the check with an exception; the subtitle may be null, and a blank one is
     * treated like a missing one when rendered.
     */
    public LongPressMenuItem(String title, String subtitle, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongPressMenuItem)) {
            return false;
        }
        LongPressMenuItem that = (LongPressMenuItem) other;
        String otherTitle = that.title;
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        return enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // The title and the nullable subtitle are mixed with multiplier 31; a null subtitle adds
        // 0, and the flag uses Boolean.hashCode's values.
        int hashCode = title.hashCode() * 31;
        
        return (hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31 + (enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SluiceLongPressMenuItem(title=" + title + ", subtitle=" + subtitle + ", enabled=" + enabled + ")";
    }

    // Fills in the defaults for every parameter whose bit is set in mask.
    public LongPressMenuItem(int mask, String title, String subtitle, boolean enabled) {
        // Bit 2 forces a null subtitle and bit 4 forces enabled to true. Example: mask 6 gives a
        // title-only row that is enabled.
        this(title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? true : enabled);
    }
}
