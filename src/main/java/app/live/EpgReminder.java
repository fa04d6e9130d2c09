/*
 * Immutable record of one reminder row with twelve fields, built from four required strings and
 * compared field by field. equals and hashCode read the same twelve fields, and toString prints
 * them in constructor order.
 */
package app.live;

import app.checks.Checks;
import app.hashing.HashSteps;

public final class EpgReminder {
    public final long createdAtMs;
    /**
     * firedAtMs is the only reference field the constructor does not check; equals compares it
     * through Checks.areEqual and hashCode counts null as 0.
     */
    public final Long firedAtMs;
    public final String status;

    @Override
    public String toString() {
        return "EpgReminder(id=" + this.id + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", programTitle=" + this.programTitle + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ", triggerMs=" + this.triggerMs + ", deliveryMode=" + this.deliveryMode + ", isManual=" + this.isManual + ", status=" + this.status + ", createdAtMs=" + this.createdAtMs + ", firedAtMs=" + this.firedAtMs + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in a fixed order with multiplier 31, so reordering any step changes
        // the resulting values.
        int result = HashSteps.mixString(HashSteps.mixString(((this.id * 31) + this.channelId) * 31, 31, this.channelName), 31, this.programTitle);
        long startMs = this.startMs;
        long endMs = this.endMs;
        long triggerMs = this.triggerMs;
        // Each long is folded to an int as x ^ (x >>> 32): for startMs = 4294967297 (2^32 + 1) the
        // high and low halves are both 1 and cancel to 0. isManual adds 1231 when true and 1237
        // when false, the same values Boolean.hashCode uses.
        int result2 = HashSteps.mixString((HashSteps.mixString((((((result + ((int) (startMs ^ (startMs >>> 32)))) * 31) + ((int) (endMs ^ (endMs >>> 32)))) * 31) + ((int) (triggerMs ^ (triggerMs >>> 32)))) * 31, 31, this.deliveryMode) + (this.isManual ? 1231 : 1237)) * 31, 31, this.status);
        long createdAtMs = this.createdAtMs;
        Long l = this.firedAtMs;
        // A null firedAtMs contributes 0, so it hashes the same as a fired time of 0, whose Long
        // hash is also 0.
        return ((result2 + ((int) (createdAtMs ^ (createdAtMs >>> 32)))) * 31) + (l == null ? 0 : l.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgReminder)) {
            return false;
        }
        EpgReminder other = (EpgReminder) obj;
        // Primitive fields are compared with !=, and strings and firedAtMs go through
        // Checks.areEqual; the first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        if (this.channelId != other.channelId) {
            return false;
        }
        if (!Checks.areEqual(this.channelName, other.channelName)) {
            return false;
        }
        if (!Checks.areEqual(this.programTitle, other.programTitle)) {
            return false;
        }
        if (this.startMs != other.startMs) {
            return false;
        }
        if (this.endMs != other.endMs) {
            return false;
        }
        if (this.triggerMs != other.triggerMs) {
            return false;
        }
        if (!Checks.areEqual(this.deliveryMode, other.deliveryMode)) {
            return false;
        }
        if (this.isManual != other.isManual) {
            return false;
        }
        if (!Checks.areEqual(this.status, other.status)) {
            return false;
        }
        if (this.createdAtMs != other.createdAtMs) {
            return false;
        }
        if (!Checks.areEqual(this.firedAtMs, other.firedAtMs)) {
            return false;
        }
        return true;
    }

    public EpgReminder(int id, int channelId2, String channelName2, String programTitle2, long startMs2, long endMs2, long triggerMs2, String deliveryMode2, boolean isManual2, String status2, long createdAtMs2, Long firedAtMs2) {
        // The four String arguments are checked before any field is assigned; firedAtMs is the
        // only reference argument left unchecked.
        Checks.requireNotNull("channelName", channelName2);
        Checks.requireNotNull("programTitle", programTitle2);
        Checks.requireNotNull("deliveryMode", deliveryMode2);
        Checks.requireNotNull("status", status2);
        this.id = id;
        this.channelId = channelId2;
        this.channelName = channelName2;
        this.programTitle = programTitle2;
        this.startMs = startMs2;
        this.endMs = endMs2;
        this.triggerMs = triggerMs2;
        this.deliveryMode = deliveryMode2;
        this.isManual = isManual2;
        this.status = status2;
        this.createdAtMs = createdAtMs2;
        this.firedAtMs = firedAtMs2;
    }

    public final int id;
    public final int channelId;
    public final String channelName;
    public final String deliveryMode;
    public final long endMs;
    public final boolean isManual;
    public final String programTitle;
    public final long startMs;
    public final long triggerMs;

    /** The row id under the name the reminder prompt and the backup read it by. */
    public final int getReminderId() {
        return this.id;
    }
}
