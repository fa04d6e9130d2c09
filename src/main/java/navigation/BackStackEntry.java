package navigation;

import android.content.Context;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistryOwner;

/** An entry of the navigation back stack, with the context and arguments its view models are made with. */
public abstract class BackStackEntry implements SavedStateRegistryOwner {
    public Context context;

    public abstract Bundle arguments();
}
