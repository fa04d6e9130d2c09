package r1;

/**
 * Parameter type of s2.A_2.b (the timestamp adjuster); nothing in the project makes a value of this type.
 */
public final class t_2 {
    private t_2() {
    }
}
