package support;

/** A single value a lambda fills in for its caller. */
public final class ValueHolder {
    public Object value;
}
