package results;

/**
 * A boxed value as NavigationActionLambda's predicate case receives it: the predicate accepts any
 * holder whose value is not null.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
