package activity;

import androidx.activity.result.ActivityResultLauncher;

/** An activity result launcher; launchPicker launches a document picker for the mime types. */
public abstract class LauncherHandle extends ActivityResultLauncher {
    @SuppressWarnings("unchecked")
    public final void launchPicker(String[] mimeTypes) {
        launch(mimeTypes);
    }
}
