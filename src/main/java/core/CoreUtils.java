package core;

import androidx.compose.runtime.State;
import kotlin.ResultKt;

/** Helpers of compiled Kotlin code under the names the files use. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Boolean held by a state, unboxed. */
    public static boolean unboxBoolean(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
