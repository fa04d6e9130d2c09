package animcore;

/** One animation of a looping transition. */
public interface LoopingAnimation {
}
