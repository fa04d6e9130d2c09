package activity;

/** The app's activity as the settings and playback code hold it. */
public abstract class HostActivity extends ComponentActivityBase {
}
