package changes;

/**
 * A list of recorded changes that a ChangeListWriter writes into.
 */
public final class ChangeList {
}
