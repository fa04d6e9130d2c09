/*
 * Holds the saved state of a suspended loadRows call and re-enters that call when resumed.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableState rows;
    public MutableIntState host;
    public MutableState query;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this call to loadRows as a resumption with this state
        // object, which is why the other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return Catalog.CatalogItem.loadRows(null, null, null, null, this);
    }
}
