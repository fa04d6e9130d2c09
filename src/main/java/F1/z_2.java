package F1;

/**
 * Parameter type of the F1.L_2 callbacks (the media load data); nothing in the project makes a value of this type.
 */
public final class z_2 {
    private z_2() {
    }
}
