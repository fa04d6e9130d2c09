package app.remote;

/**
 * Asks the guide to start (enabled) or stop (not enabled) playback of the item at its cursor, as
 * RecordingActionHandler collects it.
 */
public final class EpgPanelEvent {
    public final boolean enabled;

    public EpgPanelEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
