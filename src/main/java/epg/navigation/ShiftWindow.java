/*
 * Follow-up operation carried in NavigationResult.action that holds one integer, direction; this
 * code gives no meaning to its sign or size. Equality compares direction alone, and the hash is
 * direction itself.
 */
package epg.navigation;

public final class ShiftWindow implements BackupOperation {
    public final int direction;

    public ShiftWindow(int direction) {
        this.direction = direction;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftWindow)) {
            return false;
        }
        ShiftWindow that = (ShiftWindow) other;
        return this.direction == that.direction;
    }

    public int hashCode() {
        return this.direction;
    }

    public String toString() {
        return "ShiftWindow(direction=" + this.direction + ")";
    }
}
