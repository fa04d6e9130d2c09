package runtime;

/**
 * A boolean that a callback sets for its caller to read afterwards.
 */
public final class BooleanHolder {
    public boolean value;
}
