package list;

/** Where a sink sends the provider's values. */
public interface SinkTarget {
}
