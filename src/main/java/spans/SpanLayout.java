package spans;

/** Gives the packed constraints of an item that starts at a column and covers span columns. */
public interface SpanLayout {
    long constraintsFor(int column, int span);
}
