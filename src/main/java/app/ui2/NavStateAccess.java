package app.ui2;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.collections.ArrayDeque;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

/**
 * NavController's map from destination id to saved back stack id (backStackMap), which the
 * compiled lambdas read. It has no public getter; the class's own accessor is reached through a
 * method handle.
 */
public final class NavStateAccess {
    private static final MethodHandle BACK_STACK_MAP;
    private static final MethodHandle POP_ENTRY;

    static {
        try {
            BACK_STACK_MAP = MethodHandles.publicLookup().findStatic(NavController.class, "access$getBackStackMap$p",
                    MethodType.methodType(Map.class, NavController.class));
            POP_ENTRY = MethodHandles.publicLookup().findStatic(NavController.class, "access$popEntryFromBackStack",
                    MethodType.methodType(void.class, NavController.class, NavBackStackEntry.class, boolean.class, ArrayDeque.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private NavStateAccess() {
    }

    public static Map backStackMap(NavController controller) {
        try {
            return (Map) BACK_STACK_MAP.invokeExact(controller);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pops entry off the controller's back stack, saving its state into savedState when saveState is set. */
    public static void popEntryFromBackStack(NavController controller, NavBackStackEntry entry, boolean saveState, ArrayDeque savedState) {
        try {
            POP_ENTRY.invokeExact(controller, entry, saveState, savedState);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
