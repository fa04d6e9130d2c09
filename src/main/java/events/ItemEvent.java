package events;

/** An event that a list item reports to its handler; the handlers that take it read nothing from it. */
public interface ItemEvent {
}
