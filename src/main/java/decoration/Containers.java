package decoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.jvm.functions.Function2;

/** Containers that give content the owners it runs under. */
public final class Containers {
    private Containers() {
    }

    /**
     * Runs content under the controller's current back stack entry as lifecycle, view model and
     * saved-state owner, its state saved in holder; without an entry the content runs as it is.
     */
    public static void host(NavController controller, SaveableStateHolder holder, ComposableLambda content, Composer composer, int changed) {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null) {
            composer.startReplaceGroup(-1540405281);
            NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, (Function2) content, composer, 456);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1540405282);
            ((Function2) content).invoke(composer, 0);
            composer.endReplaceGroup();
        }
    }
}
