package y1;

/** A session that stands in an error state from the start, holding the error it was made with. */
public final class r_2 implements i_2 {
    public final h_2 error;

    public r_2(h_2 error) {
        this.error = error;
    }
}
