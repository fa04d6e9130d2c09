package R4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** combineInternal of kotlinx.coroutines under the name and argument order the files use. */
public final class c_2 {
    private c_2() {
    }

    public static Object a(Function0 arrayFactory, Function3 transform, FlowCollector collector, Continuation continuation, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
