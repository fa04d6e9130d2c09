package collections;

import androidx.collection.MutableObjectIntMap;

/**
 * The values read in one observed scope, each with the token of the read that last saw it.
 */
public final class IntMap {
    public final MutableObjectIntMap values = new MutableObjectIntMap(6);
}
