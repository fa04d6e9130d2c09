package navigation;

import backstack.BackStackEntry;

/** A navigator whose back stack state can pop an entry. */
public interface RouteNavigator {
    State state();

    /** The back stack of a navigator. */
    interface State {
        /** Pops the entry and everything above it; saveState keeps their state for a later restore. */
        void pop(BackStackEntry entry, boolean saveState);
    }
}
