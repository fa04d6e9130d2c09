package list;

/** The value a list provider currently holds. */
public interface Value {
}
