package app.session;

/** A boolean that a coroutine step sets for a later step to read. */
public final class BooleanHolder {
    public boolean value;
}
