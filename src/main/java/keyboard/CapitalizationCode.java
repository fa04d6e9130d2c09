package keyboard;

import androidx.compose.ui.text.input.KeyboardCapitalization;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The equality and the name of a keyboard capitalization code (KeyboardCapitalization's int value).
 * Its name function has a JVM name Java cannot spell, so it is reached through a method handle.
 */
public final class CapitalizationCode {
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(KeyboardCapitalization.class, "toString-impl",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private CapitalizationCode() {
    }

    /** KeyboardCapitalization.equals-impl0. */
    public static boolean same(int first, int second) {
        return first == second;
    }

    /** KeyboardCapitalization.toString-impl: "None", "Characters", "Words" or "Sentences". */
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
