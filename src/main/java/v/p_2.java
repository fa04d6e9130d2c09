/*
 * Gives static entry points for Box's remembered measure policy, its placement of one child, and
 * the content-less Box. The static initializer looks up placeInBox once, by its JVM name on BoxKt,
 * and stores it as a handle that b invokes. If that lookup fails, the class does not load, so c
 * and a fail too.
 */
package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy and the content-less Box.
 */
public final class p_2 {

    private p_2() {
    }

    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Because the policy is remembered, the same object comes back while alignment and
        // propagateMinConstraints stay the same.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /**
     * The handle is typed (PlacementScope, Placeable, Measurable, LayoutDirection, int, int,
     * Alignment)void. The parameters of b must keep exactly these types for invokeExact to match.
     */
    private static final java.lang.invoke.MethodHandle PLACE_IN_BOX;

    static {
        try {
            // publicLookup sees only public members, so this lookup depends on that method being
            // public and static on BoxKt.
            PLACE_IN_BOX = java.lang.invoke.MethodHandles.publicLookup().findStatic(BoxKt.class, "access$placeInBox",
                    java.lang.invoke.MethodType.methodType(void.class, androidx.compose.ui.layout.Placeable.PlacementScope.class,
                            androidx.compose.ui.layout.Placeable.class, androidx.compose.ui.layout.Measurable.class,
                            androidx.compose.ui.unit.LayoutDirection.class, int.class, int.class, Alignment.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Box's placement of one child: placeInBox, reached through a method handle. */
    public static void b(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
            androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
        try {
            // boxWidth and boxHeight are the Box's size in pixels, the area the child is aligned
            // within.
            PLACE_IN_BOX.invokeExact(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from placement pass through unchanged; only checked Throwables
            // are wrapped in IllegalStateException.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // changed is passed straight through as Box's change mask.
        BoxKt.Box(modifier, composer, changed);
    }
}
