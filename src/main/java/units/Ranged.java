package units;

/** Packed constraints of one grid item, boxed to travel in a pair. */
public final class Ranged {
    public final long packed;

    public Ranged(long packed) {
        this.packed = packed;
    }
}
