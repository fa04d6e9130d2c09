package app.ui;

/**
 * A scroll position: the offset and the largest offset it may reach.
 */
public final class ScrollState {
    public Attributes.FloatState offset;
    public Attributes.FloatState maxOffset;
}
