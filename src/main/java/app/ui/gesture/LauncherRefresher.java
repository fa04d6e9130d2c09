package app.ui.gesture;

/**
 * The four colours of an interactive field, picked by InteractionColorFunction: disabled first,
 * then selected, then active while pressed, otherwise the default.
 */
public final class LauncherRefresher {
    public final long defaultColor;
    public final long activeColor;
    public final long selectedColor;
    public final long disabledColor;

    public LauncherRefresher(long defaultColor, long activeColor, long selectedColor, long disabledColor) {
        this.defaultColor = defaultColor;
        this.activeColor = activeColor;
        this.selectedColor = selectedColor;
        this.disabledColor = disabledColor;
    }
}
