package composer;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;

/**
 * A recompose scope's token and the instances and derived states it tracked under that token.
 */
public final class RecomposeScope {
    public int currentToken;
    public MutableObjectIntMap trackedInstances;
    public MutableScatterSet trackedDependencies;
}
