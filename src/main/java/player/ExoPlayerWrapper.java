package player;

import java.util.LinkedHashMap;

/**
 * Base of the view model creation extras (zaldatec.EmptyCreationExtras and
 * MutableCreationExtras): the extras are kept in entries, keyed by extra key.
 */
public abstract class ExoPlayerWrapper {
    public final Object entries = new LinkedHashMap();

    public ExoPlayerWrapper(int flags) {
    }
}
