package input;

import androidx.compose.ui.text.input.ImeAction;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * An IME action code (ImeAction's int value), boxed, with the equality and the name the keyboard
 * options use. ImeAction's name function has a JVM name Java cannot spell, so it is reached through
 * a method handle.
 */
public final class ImeActionCode {
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(ImeAction.class, "toString-impl",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int value;

    public ImeActionCode(int value) {
        this.value = value;
    }

    /** ImeAction.equals-impl0. */
    public static boolean same(int first, int second) {
        return first == second;
    }

    /** ImeAction.toString-impl: "Default", "Go", "Search" and so on. */
    public static String describe(int value) {
        try {
            return (String) TO_STRING.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
