/*
 * Immutable pair of a channel name and a title, compared field by field, with equals, hashCode and
 * toString all built from both values.
 */
package app.live;

import text.StringBuilders;

import java.util.Objects;

public final class ChannelWithPrograms {
    public final String channelName;
    public final String title;

    public ChannelWithPrograms(String channelName, String title) {
        this.channelName = channelName;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelWithPrograms)) {
            return false;
        }
        ChannelWithPrograms that = (ChannelWithPrograms) other;
        if (!Objects.equals(channelName, that.channelName)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so they must be non-null before hashing; channelName
        // "a" with title "b" gives 97 * 31 + 98 = 3105.
        int result = channelName.hashCode() * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The helper receives the half-built prefix, then the title and the closing parenthesis.
        return StringBuilders.appendAndBuild(
                new StringBuilder("ChannelWithPrograms(channelName=").append(channelName).append(", title="), title,
                ")");
    }
}
