/*
 * Immutable pair of a program count and a latest end time, compared by value, so two tokens are
 * equal only when both numbers match.
 */
package app.live;

public final class ProgramRefreshToken {
    public final int programCount;
    public final long maxEndMs;

    @Override
    public String toString() {
        return "ProgramRefreshToken(programCount=" + this.programCount + ", maxEndMs=" + this.maxEndMs + ")";
    }

    @Override
    public int hashCode() {
        // For programCount 2 and maxEndMs 100 the hash is 2 * 31 + 100 = 162.
        return (this.programCount * 31) + ((int) (this.maxEndMs ^ (this.maxEndMs >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramRefreshToken)) {
            return false;
        }
        ProgramRefreshToken other = (ProgramRefreshToken) obj;
        if (this.programCount != other.programCount || this.maxEndMs != other.maxEndMs) {
            return false;
        }
        return true;
    }

    /**
     * Arguments come in the order maxEndMs then programCount, the reverse of the field order and
     * of toString.
     */
    public ProgramRefreshToken(long maxEndMs2, int programCount2) {
        this.programCount = programCount2;
        this.maxEndMs = maxEndMs2;
    }
}
