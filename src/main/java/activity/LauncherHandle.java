package activity;

/** An activity result launcher; launchPicker launches a document picker for the mime types. */
public abstract class LauncherHandle extends playback.PlaybackHost {
    @SuppressWarnings("unchecked")
    public final void launchPicker(String[] mimeTypes) {
        launch(mimeTypes);
    }
}
