package A2;

/**
 * Key type of the records MediaEventRelay keeps in its o.q_2 map; nothing in the project makes a value of this type.
 */
public final class c0_2 {
    private c0_2() {
    }
}
