package y;

/** Gives b(item), the key that decides which items may share a slot. */
public interface r_2 {
    Object b(Object item);
}
