package app.billing;

/** A purchase event; handled is set once a screen has acted on it. */
public final class Purchase {
    public boolean handled;
}
