package J;

/**
 * The project's object states, as J.q_2.P makes them.
 */
public interface c0_2<T> extends U_2<T> {
}
