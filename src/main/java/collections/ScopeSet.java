package collections;

import androidx.collection.MutableScatterSet;

/**
 * The scopes collected while a change is applied.
 */
public final class ScopeSet {
    public final MutableScatterSet scopes = new MutableScatterSet(6);

    public boolean add(Object scope) {
        return scopes.add(scope);
    }
}
