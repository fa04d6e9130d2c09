package app.settings;

/** An option picked on a settings screen, held as the selected value of that screen. */
public interface ScreenOption {
}
