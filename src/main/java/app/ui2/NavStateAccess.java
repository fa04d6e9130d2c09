package app.ui2;

import androidx.navigation.NavController;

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

    static {
        try {
            BACK_STACK_MAP = MethodHandles.publicLookup().findStatic(NavController.class, "access$getBackStackMap$p",
                    MethodType.methodType(Map.class, NavController.class));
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
}
