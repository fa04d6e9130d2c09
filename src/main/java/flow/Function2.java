package flow;

import kotlin.coroutines.Continuation;

/**
 * A suspending one-argument function (value, continuation) that the project's handler classes
 * implement with a typed continuation parameter.
 */
public interface Function2 extends kotlin.jvm.functions.Function2 {
    Object invoke(Object value, Continuation continuation);

    @Override
    default Object invoke(Object value, Object continuation) {
        return invoke(value, (Continuation) continuation);
    }
}
