package lazylist;

import androidx.compose.ui.layout.Placeable;

/** A laid-out item that places its content. */
public interface Item {
    void place(Placeable.PlacementScope scope);
}
