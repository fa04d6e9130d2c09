package ranges;

/** The state a transition stands in now, the start of its current segment. */
public interface ValueRange {
}
