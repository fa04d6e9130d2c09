package backstack;

/** An entry of a navigator's back stack. */
public interface BackStackEntry {
}
