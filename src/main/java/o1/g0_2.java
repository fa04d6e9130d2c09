package o1;

/**
 * Parameter type of MediaEventRelay.postDeferred, which nothing calls; nothing in the project makes a value of this type.
 */
public final class g0_2 {
    private g0_2() {
    }
}
