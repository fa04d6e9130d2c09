package results;

/** A source of results that can be walked item by item. */
public interface ResultSource extends Iterable<Object> {
}
