/*
 * Pairs a watchdog state with a retry reason that may be null, as an immutable value with
 * field-wise equality, hashing and a readable toString.
 */
package app.epg2;

public final class PlaybackWatchdogDecision {
    public final PlaybackWatchdogState state;
    public final RetryReason retryReason;

    public PlaybackWatchdogDecision(PlaybackWatchdogState playbackWatchdogState, RetryReason retryReason) {
        this.state = playbackWatchdogState;
        this.retryReason = retryReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackWatchdogDecision)) {
            return false;
        }
        PlaybackWatchdogDecision that = (PlaybackWatchdogDecision) obj;
        if (!E4.k_2.a(this.state, that.state)) {
            return false;
        }
        // retryReason is compared by reference with ==, while state goes through E4.k_2.a.
        return this.retryReason == that.retryReason;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced directly, so hashCode needs a non-null state; a null retryReason
        // adds 0.
        int result = this.state.hashCode();
        return (result * 31) + (this.retryReason == null ? 0 : this.retryReason.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaybackWatchdogDecision(state=" + this.state + ", retryReason=" + this.retryReason + ")";
    }
}
