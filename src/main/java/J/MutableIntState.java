package J;

/**
 * The project's int states under the name the compiled files give them.
 */
public interface MutableIntState extends Z_2, State<Integer> {
}
