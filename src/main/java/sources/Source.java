package sources;

/** A source that an IndexedCallback reports to. */
public interface Source {
}
