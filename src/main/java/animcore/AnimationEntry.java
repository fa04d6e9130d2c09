package animcore;

/** An animation registered with a transition. */
public interface AnimationEntry {
}
