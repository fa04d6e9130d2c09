package androidx.lifecycle;

/** The lifecycle events that the project compares against. */
public final class t_2 {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private t_2() {
    }
}
