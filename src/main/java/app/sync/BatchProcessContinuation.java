/*
 * Holds the state of a suspended AppHelpers.mapEachSuspending call: the collection, the block
 * applied to it, the iterator's position and the last resumed value. On resume, g stores the
 * incoming value, sets the top bit of label and re-enters mapEachSuspending with itself.
 */
package app.sync;

import app.common.AppHelpers;
import java.util.Collection;
import java.util.Iterator;

public final class BatchProcessContinuation extends w4.c_2 {
    public Collection items;
    public D4.e_2 block;
    public Iterator iterator;
    public int label;
    public Object result;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.mapEachSuspending(null, null, this);
    }

    public BatchProcessContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
