package platform;

import androidx.lifecycle.LifecycleOwner;

/** The owners a compose view finds in its view tree once it is attached. */
public final class ViewTreeOwners {
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
