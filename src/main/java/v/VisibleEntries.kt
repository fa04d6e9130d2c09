@file:JvmName("VisibleEntries")

package v

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry

/**
 * Keeps the visible entries of a navigation host (a copy of the library's piece): an entry in
 * transition joins the list when it starts and leaves it when it stops; in the inspector it
 * joins at once.
 */
@Composable
fun MutableList<NavBackStackEntry>.PopulateVisibleList(transitionsInProgress: Collection<NavBackStackEntry>) {
    val isInspecting = LocalInspectionMode.current
    transitionsInProgress.forEach { entry ->
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (isInspecting && !contains(entry)) add(entry)
                if (event == Lifecycle.Event.ON_START && !contains(entry)) add(entry)
                if (event == Lifecycle.Event.ON_STOP) remove(entry)
            }
            entry.lifecycle.addObserver(observer)
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}
