package routing;

/**
 * What a navigate call is told to do: launch single-top (enabled), the animations, and the
 * destination to pop up to first (-1 for none), whether that one goes too and whether the popped
 * entries' state is saved.
 */
public final class NavOptionsSpec {
    public final NavAnimOptions options = new NavAnimOptions();
    public boolean enabled;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
}
