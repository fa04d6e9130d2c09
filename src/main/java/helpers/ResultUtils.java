package helpers;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Result;
import kotlin.ResultKt;

/** kotlin.Result helpers of coroutine bodies, handing on to kotlin.Result and kotlin.ResultKt. */
public final class ResultUtils {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(Result.class, "box-impl",
                    MethodType.methodType(Result.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ResultUtils() {
    }

    /** Rethrows the exception carried by a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed kotlin.Result value that carries the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Result.box-impl: the value (a success value or a failure) as a boxed kotlin.Result. */
    public static Result box(Object value) {
        try {
            return (Result) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
