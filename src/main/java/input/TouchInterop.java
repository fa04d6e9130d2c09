package input;

import kotlin.jvm.functions.Function1;

/**
 * Hands the motion events of a pointer interop filter to its touch handler.
 */
public final class TouchInterop {
    public Function1 onTouchEvent;
}
