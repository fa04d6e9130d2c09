package F1;

/**
 * Parameter type of the F1.L_2 load callbacks (the load event info); nothing in the project makes a value of this type.
 */
public final class u_2 {
    private u_2() {
    }
}
