package K0;

import androidx.compose.ui.unit.Dp;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A Dp value the project boxes to compare and clamp. It orders, prints and compares as the
 * library's Dp does; Dp's functions take the value class, so they are reached through method
 * handles.
 */
public final class d_2 implements Comparable<d_2> {

    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(Dp.class, "toString-impl",
                    MethodType.methodType(String.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value in dp. */
    public final float u;

    public d_2(float u) {
        this.u = u;
    }

    /** Dp.compareTo: by value. */
    @Override
    public int compareTo(d_2 other) {
        return Float.compare(this.u, other.u);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && Float.compare(this.u, ((d_2) other).u) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.u);
    }

    /** Dp.toString, such as "42.0.dp". */
    @Override
    public String toString() {
        try {
            return (String) TO_STRING.invokeExact(this.u);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
