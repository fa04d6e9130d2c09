package routing;

/** The animation resources of a navigation: 0 for none, -1 for the default. */
public final class NavAnimOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
