package app.live;

/** a marks a deleted slot of a LongSparseArray. */
public final class DeletedSlotMarker {
    public static final Object a = new Object();

    private DeletedSlotMarker() {
    }
}
