package selection;

/**
 * What a text field keeps between key commands: the column (x in pixels) that a run of up and down
 * moves started from, or null when the next vertical move measures it again.
 */
public final class CachedXState {
    public Float cachedX;
}
