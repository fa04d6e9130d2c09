package app.actions;

/** A settings action that a coroutine performs once. */
public interface Action {
    void perform();
}
