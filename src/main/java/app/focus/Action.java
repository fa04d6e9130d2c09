package app.focus;

/** A step a focus callback runs, such as asking for focus and the keyboard. */
public interface Action {
    void execute();
}
