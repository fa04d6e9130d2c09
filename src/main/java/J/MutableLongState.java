package J;

/**
 * The project's long states under the name the compiled files give them.
 */
public interface MutableLongState extends a0_2, State<Long> {
}
