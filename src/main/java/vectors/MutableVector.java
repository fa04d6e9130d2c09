package vectors;

/** A growable array of modifier nodes, used as a stack when walking a node tree. */
public final class MutableVector extends ItemVector {
    public MutableVector(Object[] items) {
        super(items);
    }
}
