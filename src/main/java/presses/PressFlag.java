package presses;

/** Whether a confirm key went down on an item and has not come up yet. */
public final class PressFlag {
    public boolean enabled;
}
