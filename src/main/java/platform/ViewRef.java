package platform;

/** A reference to a view; pending holds what waits to be applied to it. */
public final class ViewRef {
    public Object pending;
}
