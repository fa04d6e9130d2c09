package scrolling;

/** Which way a scroll animation runs. */
public final class ScrollConfig {
    public final boolean forward;

    public ScrollConfig(boolean forward) {
        this.forward = forward;
    }
}
