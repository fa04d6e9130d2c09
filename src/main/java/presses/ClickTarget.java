package presses;

/** What a confirm key press acts on. */
public interface ClickTarget {
}
