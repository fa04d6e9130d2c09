package entries;

/** An entry of a list, handed to the list's selection callback. */
public interface ListEntry {
}
