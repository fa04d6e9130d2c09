package animcore;

/** An animation a transition runs for one of its children. */
public interface ChildAnimation {
}
