/*
 * The fields read Arrangement's fixed arrangements once, when the class loads. The static
 * initializer finds the two spacedBy methods by their JVM names and stores them as handles. g and
 * h invoke those handles with Arrangement.INSTANCE as the receiver, passing the space as the Dp's
 * raw float value in dp.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Arrangement's arrangements under the names the compiled-style files read. spacedBy takes a Dp,
 * a value class, so its JVM name holds a hyphen; it is reached through method handles.
 */
public final class i_2 {

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceEvenly. */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private static final MethodHandle SPACED_BY;
    private static final MethodHandle SPACED_BY_HORIZONTAL;

    static {
        // If either lookup fails, the initializer throws and the class fails to load. After that,
        // every use of i_2 fails, including the plain fields, not just spacedBy.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The type matches the method's JVM signature: a float stands for the Dp and the
            // return type is HorizontalOrVertical.
            SPACED_BY = lookup.findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
            // On the JVM the two-argument overload returns Horizontal, so its handle is typed that
            // way.
            SPACED_BY_HORIZONTAL = lookup.findVirtual(Arrangement.class, "spacedBy-D5KLDUw",
                    MethodType.methodType(Arrangement.Horizontal.class, float.class, Alignment.Horizontal.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private i_2() {
    }

    /** Arrangement.spacedBy(space). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        try {
            // invokeExact needs the call site to match the handle's type exactly. The cast, the
            // receiver and the float argument together give (Arrangement,
            // float)HorizontalOrVertical.
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the invoked method pass through unchanged; only checked
            // Throwables get wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Arrangement.spacedBy(space, alignment). The library returns its SpacedAligned arrangement,
     * which is horizontal and vertical both.
     */
    public static Arrangement.HorizontalOrVertical h(float space, Alignment.Horizontal alignment) {
        try {
            // The inner cast fixes the call-site return type to Horizontal, as invokeExact
            // requires. The outer cast throws ClassCastException if the returned object is not
            // vertical as well.
            return (Arrangement.HorizontalOrVertical) (Arrangement.Horizontal) SPACED_BY_HORIZONTAL.invokeExact(
                    Arrangement.INSTANCE, space, alignment);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
