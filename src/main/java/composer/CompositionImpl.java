package composer;

import androidx.compose.runtime.Composition;

/**
 * A composition with the scope maps of its observed values and derived states.
 */
public abstract class CompositionImpl implements Composition {
    public ScopeMap observations;
    public ScopeMap derivedStates;

    /**
     * Maps each observed value to the scopes that read it.
     */
    public abstract static class ScopeMap {
        public Object map;

        public abstract void remove(Object key, Object scope);

        public abstract void removeKey(Object key);
    }
}
