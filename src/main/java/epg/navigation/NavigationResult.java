/*
 * Pairs the navigation state produced by a step with an optional follow-up BackupOperation, such
 * as SelectGroup or ShiftWindow. The one-argument constructor leaves action null, and equals and
 * hashCode accept a null action.
 */
package epg.navigation;

import Preconditions.Checks;

public final class NavigationResult {
    public final BackupOperation action;
    public final NavigationState state;

    public NavigationResult(NavigationState state) {
        this.state = state;
        this.action = null;
    }

    public NavigationResult(NavigationState state, BackupOperation action) {
        this.state = state;
        this.action = action;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationResult)) {
            return false;
        }
        NavigationResult that = (NavigationResult) other;
        return Checks.areEqual(this.state, that.state) && Checks.areEqual(this.action, that.action);
    }

    public int hashCode() {
        // state is dereferenced directly, so hashing requires a non-null state; neither
        // constructor checks it.
        int result = this.state.hashCode();
        return (result * 31) + (this.action == null ? 0 : this.action.hashCode());
    }

    public String toString() {
        return "DefaultNavigationResult(state=" + this.state + ", action=" + this.action + ")";
    }
}
