package app.common;

/** A deferred UI callback, run once its wait is over. */
public interface Action {
    void run();
}
