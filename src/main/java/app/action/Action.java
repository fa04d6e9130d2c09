package app.action;

/** A step that a checkout timer or countdown runs when it fires. */
public interface Action {
    void run();
}
