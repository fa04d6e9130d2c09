package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

/**
 * The lifecycle observer of a dialog back stack entry, as navigation-compose's PopulateVisibleList
 * registers it: the entry joins the visible list when it starts (or at once while inspecting) and
 * leaves it when it stops.
 */
public final class VisibleEntryObserver implements LifecycleEventObserver {
    public final List visible;
    public final NavBackStackEntry entry;
    public final boolean isInspecting;

    public VisibleEntryObserver(List visible, NavBackStackEntry entry, boolean isInspecting) {
        this.visible = visible;
        this.entry = entry;
        this.isInspecting = isInspecting;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.isInspecting && !this.visible.contains(this.entry)) {
            this.visible.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_START && !this.visible.contains(this.entry)) {
            this.visible.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            this.visible.remove(this.entry);
        }
    }
}
