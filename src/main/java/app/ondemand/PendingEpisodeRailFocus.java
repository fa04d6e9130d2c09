/*
 * Value holding a season index, equal and hashed by that index alone; its text form always reports
 * an episode index of 0.
 */
package app.ondemand;

public final class PendingEpisodeRailFocus {
    public final int seasonIndex;

    public PendingEpisodeRailFocus(int seasonIndex) {
        this.seasonIndex = seasonIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingEpisodeRailFocus)) {
            return false;
        }
        return this.seasonIndex == ((PendingEpisodeRailFocus) obj).seasonIndex;
    }

    @Override
    public final int hashCode() {
        // Adding 0 keeps the hash at seasonIndex times 31, so season 2 gives 62.
        return (this.seasonIndex * 31) + 0;
    }

    @Override
    public final String toString() {
        return B.w_2.s(new StringBuilder("PendingEpisodeRailFocus(seasonIndex="), this.seasonIndex, ", episodeIndex=0)");
    }
}
