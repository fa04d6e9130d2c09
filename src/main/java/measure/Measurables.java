package measure;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Measurable.measure with packed Constraints. Constraints is a value class, so the member's JVM
 * name holds a hyphen; it is reached through a method handle.
 */
public final class Measurables {

    private static final MethodHandle MEASURE;

    static {
        try {
            MEASURE = MethodHandles.publicLookup().findVirtual(Measurable.class, "measure-BRTryo0",
                    MethodType.methodType(Placeable.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Measurables() {
    }

    public static Placeable measure(Measurable measurable, long constraints) {
        try {
            return (Placeable) MEASURE.invokeExact(measurable, constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
