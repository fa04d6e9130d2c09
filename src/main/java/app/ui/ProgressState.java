package app.ui;

/** The state of a text field that its cursor modifier reads first: whether it is active (focused). */
public interface ProgressState {
    boolean isActive();
}
