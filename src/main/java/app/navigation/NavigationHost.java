package app.navigation;

import java.util.List;

/** A host of navigation entries whose back stack loses an entry when that entry leaves the composition. */
public interface NavigationHost {
    List getBackStack();
}
