package app.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of observers; a CleanupTask of the default kind takes its argument out of it.
 */
public final class ObserverRegistry {
    public final List observers = new ArrayList();
}
