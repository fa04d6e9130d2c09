/*
 * Forwards each launch to the holder and takes its contract from the holder's callback, so this
 * launcher keeps no registration of its own.
 */
package activityresult;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The launcher that rememberResultLauncher returns; it forwards to the registered launcher. */
public final class ManagedLauncher extends activity.ResultLauncher {
    public final LauncherHolder launcherHolder;

    public ManagedLauncher(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcherHolder.launch(input, options);
    }

    @Override
    public void unregister() {
        // Always throws, since there is no registration here to release.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract getContract() {
        return launcherHolder.callback.getContract();
    }
}
