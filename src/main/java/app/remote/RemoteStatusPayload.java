/*
 * Immutable snapshot of what the player shows (mode, titles, logo, group, position, play state,
 * schedule, EPG theme and fullscreen flag) plus the host and port it is sent to. StatusPushJob
 * turns it into the JSON body of a status push, and equals, hashCode and toString all cover every
 * one of the seventeen fields.
 */
package app.remote;

import java.util.List;

public final class RemoteStatusPayload {
    public final boolean epgFullScreen;
    public final RemoteEpgThemePayload epgTheme;
    public final boolean hasHomeScreen;
    /**
     * StatusPushJob sends nothing unless M4.s_2.a0 is false for host and port is above zero.
     */
    public final String host;
    public final boolean isPlaying;
    public final String logoUrl;
    public final String meta;
    public final String mode;
    public final int port;
    /**
     * Raw list whose elements StatusPushJob reads as ProgramEntry.
     */
    public final List schedule;
    public final String subtitle;
    public final String title;
    public final long durationMs;
    public final long positionMs;
    public final String group;
    public final String description;
    /**
     * A change in this counter alone makes two payloads unequal, and its value goes out with every
     * push.
     */
    public final long groupVisibilityVersion;


    /**
     * The parameters are not in field-declaration order: positionMs comes before durationMs, and
     * host and port come last. Several neighbouring parameters share a type (String, long), so a
     * swapped argument still compiles.
     */
    public RemoteStatusPayload(String mode, String title, String subtitle, String logoUrl, String meta, String description, String group, long positionMs, long durationMs, boolean isPlaying, List schedule, boolean epgFullScreen, long groupVisibilityVersion, RemoteEpgThemePayload epgTheme, boolean hasHomeScreen, String host, int port) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.meta = meta;
        this.description = description;
        this.group = group;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.schedule = schedule;
        this.epgFullScreen = epgFullScreen;
        this.groupVisibilityVersion = groupVisibilityVersion;
        this.epgTheme = epgTheme;
        this.hasHomeScreen = hasHomeScreen;
        this.host = host;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteStatusPayload)) {
            return false;
        }
        RemoteStatusPayload remoteStatusPayload = (RemoteStatusPayload) obj;
        // Object fields go through E4.k_2.a and primitives through !=, in constructor order, and
        // the method returns false at the first difference.
        if (!E4.k_2.a(this.mode, remoteStatusPayload.mode)) {
            return false;
        }
        if (!E4.k_2.a(this.title, remoteStatusPayload.title)) {
            return false;
        }
        if (!E4.k_2.a(this.subtitle, remoteStatusPayload.subtitle)) {
            return false;
        }
        if (!E4.k_2.a(this.logoUrl, remoteStatusPayload.logoUrl)) {
            return false;
        }
        if (!E4.k_2.a(this.meta, remoteStatusPayload.meta)) {
            return false;
        }
        if (!E4.k_2.a(this.description, remoteStatusPayload.description)) {
            return false;
        }
        if (!E4.k_2.a(this.group, remoteStatusPayload.group)) {
            return false;
        }
        if (this.positionMs != remoteStatusPayload.positionMs || this.durationMs != remoteStatusPayload.durationMs || this.isPlaying != remoteStatusPayload.isPlaying || !E4.k_2.a(this.schedule, remoteStatusPayload.schedule) || this.epgFullScreen != remoteStatusPayload.epgFullScreen || this.groupVisibilityVersion != remoteStatusPayload.groupVisibilityVersion) {
            return false;
        }
        if (!E4.k_2.a(this.epgTheme, remoteStatusPayload.epgTheme)) {
            return false;
        }
        if (this.hasHomeScreen != remoteStatusPayload.hasHomeScreen) {
            return false;
        }
        if (!E4.k_2.a(this.host, remoteStatusPayload.host)) {
            return false;
        }
        if (this.port != remoteStatusPayload.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mode.hashCode() is called directly, so hashCode needs a non-null mode; the other strings
        // go through o0.D_2.s with multiplier 31.
        int hash = o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(this.mode.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.logoUrl), 31, this.meta), 31, this.description), 31, this.group);
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        // Longs are folded as (int)(v ^ (v >>> 32)), the same as Long.hashCode; positionMs =
        // 4294967296 (1L << 32) folds to 1.
        int partial = (N2.p_2.k((((hash + (int) (positionMs ^ (positionMs >>> 32))) * 31 + (int) (durationMs ^ (durationMs >>> 32))) * 31 + (this.isPlaying ? 1231 : 1237)) * 31, 31, this.schedule) + (this.epgFullScreen ? 1231 : 1237)) * 31;
        long version = this.groupVisibilityVersion;
        // epgTheme.hashCode() is also called directly, so epgTheme must be non-null; port is added
        // last with no multiplier.
        return o0.D_2.s(((this.epgTheme.hashCode() + (partial + (int) (version ^ (version >>> 32))) * 31) * 31 + (this.hasHomeScreen ? 1231 : 1237)) * 31, 31, this.host) + this.port;
    }

    public final String toString() {
        // port and the closing ")" are handed to B.w_2.s together with the builder rather than
        // appended here.
        return B.w_2.s(new StringBuilder("RemoteStatusPayload(mode=").append(this.mode).append(", title=").append(this.title)
                .append(", subtitle=").append(this.subtitle).append(", logoUrl=").append(this.logoUrl).append(", meta=").append(this.meta)
                .append(", description=").append(this.description).append(", group=").append(this.group).append(", positionMs=").append(this.positionMs)
                .append(", durationMs=").append(this.durationMs).append(", isPlaying=").append(this.isPlaying).append(", schedule=").append(this.schedule)
                .append(", epgFullScreen=").append(this.epgFullScreen).append(", groupVisibilityVersion=").append(this.groupVisibilityVersion)
                .append(", epgTheme=").append(this.epgTheme).append(", hasHomeScreen=").append(this.hasHomeScreen).append(", host=").append(this.host)
                .append(", port="), this.port, ")");
    }
}
