package s2;

/**
 * Parameter type of s2.A_2.b (the track id generator); nothing in the project makes a value of this type.
 */
public final class F {
    private F() {
    }
}
