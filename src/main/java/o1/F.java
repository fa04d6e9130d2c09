package o1;

/**
 * Parameter type of an O_2 callback that every listener leaves empty; O_2 never calls that
 * callback, so nothing makes a value of this type.
 */
public final class F {
    private F() {
    }
}
