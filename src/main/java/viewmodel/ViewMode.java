package viewmodel;

/** How a content screen lays out its items; held in a state that the mode buttons set. */
public interface ViewMode {
}
