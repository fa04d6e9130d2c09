package app.player;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saveable-state holder (a copy of the library's holder): the saved states by key (a) and the
 * registry holders of the keys now composed (b).
 */
public final class SaveableStateStore {
    public final Map a = new LinkedHashMap();
    public final Map b = new LinkedHashMap();
}
