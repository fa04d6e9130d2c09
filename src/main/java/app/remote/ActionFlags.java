/*
 * Immutable value holding three per-program action switches (favorite, record, reminder).
 * EpgActionStore.saveEpgActions returns one built from its arguments, and equality and hashing use
 * all three booleans.
 */
package app.remote;

public final class ActionFlags {
    public final boolean favorite;
    public final boolean record;
    public final boolean reminder;

    public ActionFlags(boolean favorite, boolean record, boolean reminder) {
        this.favorite = favorite;
        this.record = record;
        this.reminder = reminder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFlags)) {
            return false;
        }
        ActionFlags actionFlags = (ActionFlags) obj;
        if (this.favorite != actionFlags.favorite || this.record != actionFlags.record || this.reminder != actionFlags.reminder) {
            return false;
        }
        return true;
    }

    /**
     * Each boolean maps to 1231 or 1237, as Boolean.hashCode does, and the three are folded
     * together with 31; all three false gives (1237*31+1237)*31+1237 = 1228341.
     */
    public final int hashCode() {
        return ((((this.favorite ? 1231 : 1237) * 31) + (this.record ? 1231 : 1237)) * 31) + (this.reminder ? 1231 : 1237);
    }

    public final String toString() {
        return "Actions(favorite=" + this.favorite + ", record=" + this.record + ", reminder=" + this.reminder + ")";
    }
}
