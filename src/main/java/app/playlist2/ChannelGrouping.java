/*
 * Immutable main/sub pair for a channel group, carrying a display name derived once at
 * construction.
 */
package app.playlist2;

import app.util.DensityUtils;
import E4.Intrinsics;

public final class ChannelGrouping {
    public final String main;
    public final String sub;
    public final String displayName;

    public ChannelGrouping(String str, String str2) {
        Intrinsics.f("main", str);
        Intrinsics.f("sub", str2);
        this.main = str;
        this.sub = str2;
        // displayName is built from main, " | " and sub; it is not compared in equals or hashed,
        // which use only main and sub.
        this.displayName = DensityUtils.concat(str, " | ", str2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelGrouping)) {
            return false;
        }
        ChannelGrouping channelGrouping = (ChannelGrouping) obj;
        return Intrinsics.a(this.main, channelGrouping.main) && Intrinsics.a(this.sub, channelGrouping.sub);
    }

    public final int hashCode() {
        // main and sub are dereferenced here without null checks, so both must be non-null; main
        // is weighted by 31.
        return this.sub.hashCode() + (this.main.hashCode() * 31);
    }

    public final String toString() {
        return DensityUtils.appendAndBuild(new StringBuilder("ChannelGrouping(main=").append(this.main).append(", sub="), this.sub, ")");
    }
}
