package A1;

/**
 * Parameter type of A1.r_2.r (the previous media playlist); nothing in the project makes a value of this type.
 */
public final class k_2 {
    private k_2() {
    }
}
