package E4;

/** The owner class that the project's function references name. */
public final class j_2 {
    private j_2() {
    }
}
