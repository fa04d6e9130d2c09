package screens;

/** Creates the state a screen starts from. */
public interface ScreenModel {
    Object create();
}
