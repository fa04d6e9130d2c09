package snapshots;

import androidx.collection.MutableScatterMap;

/**
 * The reads recorded for each observed scope, with the scope that is current.
 */
public abstract class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public collections.IntMap currentScopeReads;
    public MutableScatterMap scopeToValues;

    public abstract void recordRead(Object value, int token, Object scope, collections.IntMap reads);
}
