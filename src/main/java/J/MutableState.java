package J;

/**
 * The project's object states under the name the compiled files give them.
 */
public interface MutableState<T> extends c0_2<T>, State<T> {
}
