/*
 * Holds three long readings, named as a position, a last-progress time and a stall start, as an
 * immutable value with field-wise equality and hashing; copy$default builds a changed copy from a
 * bit mask.
 */
package app.epg2;

public final class PlaybackWatchdogState {
    public final long lastPositionMs;
    public final long lastProgressAtMs;
    public final long stalledSinceMs;

    public PlaybackWatchdogState(long j, long j2, long j3) {
        this.lastPositionMs = j;
        this.lastProgressAtMs = j2;
        this.stalledSinceMs = j3;
    }

    // Each set bit of the mask keeps the matching value of the given state
    public static PlaybackWatchdogState copy$default(PlaybackWatchdogState playbackWatchdogState, long j, long j2, long j3, int i) {
        // Example: mask 5 sets bits 1 and 4, so the copy keeps lastPositionMs and stalledSinceMs
        // from the source and takes j2 as lastProgressAtMs; mask 0 uses all three arguments.
        if ((i & 1) != 0) {
            j = playbackWatchdogState.lastPositionMs;
        }
        if ((i & 2) != 0) {
            j2 = playbackWatchdogState.lastProgressAtMs;
        }
        if ((i & 4) != 0) {
            j3 = playbackWatchdogState.stalledSinceMs;
        }
        return new PlaybackWatchdogState(j, j2, j3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackWatchdogState)) {
            return false;
        }
        PlaybackWatchdogState that = (PlaybackWatchdogState) obj;
        // All three fields must match exactly; there is no tolerance between readings.
        if (this.lastPositionMs != that.lastPositionMs) {
            return false;
        }
        if (this.lastProgressAtMs != that.lastProgressAtMs) {
            return false;
        }
        return this.stalledSinceMs == that.stalledSinceMs;
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(v ^ (v >>> 32)), as Long.hashCode does, then combined as (a
        // * 31 + b) * 31 + c; a value from 0 up to 2^32 - 1 folds to its own low 32 bits.
        int result = ((int) (this.lastPositionMs ^ (this.lastPositionMs >>> 32))) * 31;
        int result2 = (result + ((int) (this.lastProgressAtMs ^ (this.lastProgressAtMs >>> 32)))) * 31;
        return result2 + ((int) (this.stalledSinceMs ^ (this.stalledSinceMs >>> 32)));
    }

    @Override
    public final String toString() {
        return "PlaybackWatchdogState(lastPositionMs=" + this.lastPositionMs + ", lastProgressAtMs=" + this.lastProgressAtMs + ", stalledSinceMs=" + this.stalledSinceMs + ")";
    }
}
