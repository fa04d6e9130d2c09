package Q4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A FlowCollector that the project's classes implement under the short method name e (emit). */
public interface g_2 extends FlowCollector {
    Object e(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return e(value, continuation);
    }
}
