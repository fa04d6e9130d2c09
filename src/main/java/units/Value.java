package units;

/** A packed two-int value (size or offset) boxed for a state or an animation. */
public final class Value {
    public final long packed;

    public Value(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Value && ((Value) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
