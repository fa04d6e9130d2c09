package i1;

/** The emoji processing callback MediaEventRelay implements: f is called per emoji, d gives the result. */
public interface n_2 {
    boolean f(CharSequence charSequence, int start, int end, t_2 metadata);

    Object d();
}
