/*
 * Immutable pairing of a numeric channel id with a title, equal only when both the id and the
 * title match.
 */
package app.live;

import java.util.Objects;

public final class CurrentProgramTitleRow {
    public final int channelId;
    public final String title;

    public CurrentProgramTitleRow(int channelId, String title) {
        this.channelId = channelId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentProgramTitleRow)) {
            return false;
        }
        CurrentProgramTitleRow that = (CurrentProgramTitleRow) other;
        if (channelId != that.channelId) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title is dereferenced, so it must be non-null before hashing; channelId 5 with title
        // "b" gives 5 * 31 + 98 = 253.
        int result = channelId * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        // A null title prints as the text null.
        return "CurrentProgramTitleRow(channelId=" + channelId + ", title=" + title + ")";
    }
}
