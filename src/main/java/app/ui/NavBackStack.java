package app.ui;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * NavController's step that puts a restored entry (with the entries restored before it) on its
 * back stack. The library reaches it only through a synthetic accessor, so it is called through a
 * method handle.
 */
public final class NavBackStack {

    private static final MethodHandle ADD_ENTRY_TO_BACK_STACK;

    static {
        try {
            ADD_ENTRY_TO_BACK_STACK = MethodHandles.publicLookup().findStatic(NavController.class, "access$addEntryToBackStack",
                    MethodType.methodType(void.class, NavController.class, NavDestination.class, Bundle.class, NavBackStackEntry.class, List.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private NavBackStack() {
    }

    /** NavController.addEntryToBackStack(destination, args, entry, restoredEntries). */
    public static void addEntryToBackStack(NavController controller, NavDestination destination, Bundle args, NavBackStackEntry entry, List restoredEntries) {
        try {
            ADD_ENTRY_TO_BACK_STACK.invoke(controller, destination, args, entry, restoredEntries);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
