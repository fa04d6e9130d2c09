/*
 * Holds resume state for BuiltInCatalog.perform: g stores the incoming result, marks state and
 * passes this same object back to perform. savedState and savedValue are never set within this
 * class.
 */
package io.media;

public final class ResumableCall extends w4.c_2 {
    public kotlinx.coroutines.sync.Semaphore savedState;
    public Object savedValue;
    public int state;
    public Object result;
    public final BuiltInCatalog catalog;

    public ResumableCall(BuiltInCatalog catalog, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.catalog = catalog;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Sets the sign bit of the state before calling back in.
        this.state |= Integer.MIN_VALUE;
        return this.catalog.perform(this);
    }
}
