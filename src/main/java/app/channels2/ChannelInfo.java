package app.channels2;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import app.functions.UnaryFunction;

/**
 * The activity-wide key hook and the saved-state owner of a view tree. A screen that must see
 * every key first sets keyEventHandler (returning true consumes the key) and clears it when it
 * leaves.
 */
public final class ChannelInfo {
    public static volatile UnaryFunction keyEventHandler;

    private ChannelInfo() {
    }

    /** The saved-state registry owner set on the view or one of its parents, or null. */
    public static SavedStateRegistryOwner getSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
