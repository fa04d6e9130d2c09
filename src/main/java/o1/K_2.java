package o1;

/**
 * Parameter type of a listener callback that every listener leaves empty; nothing calls that
 * callback, so nothing makes a value of this type.
 */
public final class K_2 {
    private K_2() {
    }
}
