package E4;

import kotlin.jvm.internal.CallableReference;

/** The receiver of an unbound callable reference. */
public final class c_2 {
    public static final Object u = CallableReference.NO_RECEIVER;

    private c_2() {
    }
}
