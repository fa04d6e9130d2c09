package playback;

import androidx.activity.result.ActivityResultLauncher;

/** An activity result launcher as the DVR folder setting holds it; start launches the picker. */
public abstract class PlaybackHost extends ActivityResultLauncher {
    @SuppressWarnings("unchecked")
    public final void start(Object input) {
        launch(input);
    }
}
