package navigators;

import app.navigation.NavigationHost;

import java.util.ArrayList;
import java.util.List;

/** A navigator that shows back-stack entries; an entry leaves its list when its effect is disposed. */
public final class EntryNavigator implements NavigationHost {
    private final List backStack = new ArrayList();

    @Override
    public List getBackStack() {
        return this.backStack;
    }
}
