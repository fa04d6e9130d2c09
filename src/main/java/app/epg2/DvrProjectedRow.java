/*
 * Value pairing one channel with its programs list and its recordings list. equals, hashCode and
 * toString cover all three fields. The constructor accepts ArrayLists but stores them as List, so
 * equality falls back on the lists' own element-by-element equals.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.live.Channel;

public final class DvrProjectedRow {
    public final Channel channel;
    public final List programs;
    public final List recordings;

    public DvrProjectedRow(Channel channel, ArrayList programs, ArrayList recordings) {

        this.channel = channel;
        this.programs = programs;
        this.recordings = recordings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DvrProjectedRow)) {
            return false;
        } else {
            DvrProjectedRow other = (DvrProjectedRow) o;
            Channel otherChannel = other.channel;
            if (!Intrinsics.areEqual(this.channel, otherChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.programs, other.programs)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recordings, other.recordings);
            }
        }
    }

    @Override
    public final int hashCode() {
        int channelHash = this.channel.hashCode();
        int programsHash = this.programs.hashCode();
        // Combines the three hashes as (channel*31 + programs)*31 + recordings.
        return (channelHash * 31 + programsHash) * 31 + this.recordings.hashCode();
    }

    @Override
    public final String toString() {
        return "DvrProjectedRow(channel=" + this.channel + ", programs=" + this.programs + ", recordings=" + this.recordings + ")";
    }
}
