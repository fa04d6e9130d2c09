package M4;

import kotlin.jvm.functions.Function2;

/** An episode row's item and index handed to its callback (see app.callbacks.IndexedItemCallback). */
public final class IndexedInvoker extends app.callbacks.IndexedItemCallback {
    public IndexedInvoker(Function2 callback, Object item, int index, int kind) {
        super(callback, item, index, kind);
    }
}
