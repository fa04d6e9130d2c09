package app.ui3;

/** Whether a screen's lifecycle owner is started (between ON_START and ON_STOP). */
public final class ScreenVisibility {
    public boolean started;
}
