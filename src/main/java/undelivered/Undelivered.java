package undelivered;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** kotlinx.coroutines' undelivered-element call under the name the compiled-style files call. */
public final class Undelivered {

    private Undelivered() {
    }

    /** callUndeliveredElementCatchingException(onUndelivered, element, previous). */
    public static UndeliveredElementException callCatching(Function1 onUndelivered, Object element, UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, element, previous);
    }
}
