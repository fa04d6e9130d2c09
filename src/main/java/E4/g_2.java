package E4;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** A FunctionAdapter that the project's adapters implement under the short method name c. */
public interface g_2 extends FunctionAdapter {
    Function c();

    @Override
    default Function getFunctionDelegate() {
        return c();
    }
}
