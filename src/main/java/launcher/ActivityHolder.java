/*
 * Wraps an activity result launcher that is set later, so a launcher can be handed out before
 * registration and forward to the real one once it exists.
 */
package launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/** Holds the registered launcher that a remembered launcher forwards to. */
public class ActivityHolder {
    /**
     * Stays null until something assigns it; until then, both launch and unregister throw
     * IllegalStateException rather than failing silently.
     */
    public ActivityResultLauncher callback;

    @SuppressWarnings("unchecked")
    public final void launch(Object input, ActivityOptionsCompat options) {
        ActivityResultLauncher launcher = this.callback;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input, options);
    }

    public final void unregister() {
        ActivityResultLauncher launcher = this.callback;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
