/*
 * Immutable pairing of a Program with start and end times in milliseconds, with value equality
 * over all three fields and a getter for each.
 */
package app.live;

import checks.Preconditions;

public final class TimedProgram {
    public final Program program;
    public final long startMs;
    public final long endMs;

    /**
     * No check relates startMs to endMs or rejects a null program; values are stored as given.
     */
    public TimedProgram(Program program, long startMs, long endMs) {
        this.program = program;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public long getEndMs() {
        return endMs;
    }

    public Program getProgram() {
        return program;
    }

    public long getStartMs() {
        return startMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedProgram)) {
            return false;
        }
        TimedProgram timedProgram = (TimedProgram) obj;
        if (!Preconditions.areEqual(program, timedProgram.program)) {
            return false;
        }
        if (startMs != timedProgram.startMs) {
            return false;
        }
        if (endMs != timedProgram.endMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long folds its high 32 bits into the low ones by XOR, as Long.hashCode does; for
        // startMs = 1000 the high half is 0, so it contributes 1000 before the next multiply by
        // 31.
        return (((program.hashCode() * 31) + ((int)(startMs ^ startMs >>> 32))) * 31) + ((int)(endMs ^ endMs >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimedProgram(program=");
        sb.append(program);
        sb.append(", startMs=");
        sb.append(startMs);
        sb.append(", endMs=");
        sb.append(endMs);
        sb.append(")");
        return sb.toString();
    }
}
