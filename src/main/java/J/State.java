package J;

/**
 * The project's read-only states under the name the compiled files give them.
 */
public interface State<T> extends N0_2<T> {
}
