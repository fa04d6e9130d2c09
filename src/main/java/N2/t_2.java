/*
 * Turns a Modifier into its materialized form for a Composer by calling
 * ComposedModifierKt.materialize through a method handle that is looked up once, when the class
 * loads.
 */
package N2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Modifier materialization. materialize is not visible to Java source; it is
 * reached through a method handle.
 */
public final class t_2 {

    private static final MethodHandle MATERIALIZE;

    static {
        try {
            // publicLookup sees only public members, and the type must match materialize exactly;
            // if it does not, the lookup fails and the class cannot initialize.
            MATERIALIZE = MethodHandles.publicLookup().findStatic(ComposedModifierKt.class, "materialize",
                    MethodType.methodType(Modifier.class, Composer.class, Modifier.class));
        } catch (ReflectiveOperationException e) {
            // Throwing here fails class initialization, so any later use of t_2 gets
            // NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private t_2() {
    }

    /** Composer.materialize(modifier). */
    public static Modifier Y(Composer composer, Modifier modifier) {
        try {
            // invokeExact needs the call-site type to be exactly (Composer, Modifier)Modifier; the
            // cast is part of that type.
            return (Modifier) MATERIALIZE.invokeExact(composer, modifier);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Only checked throwables get wrapped; unchecked ones pass through unchanged.
            throw new IllegalStateException(e);
        }
    }
}
