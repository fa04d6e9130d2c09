/*
 * Six shared instances act as one-argument callbacks chosen by action. Actions 0 and 2 only check
 * that a VodSearchItem is non-null, and 1 and 3 do the same for a SeriesSearchItem. Action 4
 * accepts a SearchMediaTarget and ignores it, and any other value turns enabled on for a
 * navigation options builder.
 */
package app.epg.jobs;

import app.sync.SeriesSearchItem;
import app.sync.VodSearchItem;

public final class NavigationAction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {
    public final int action;

    /**
     * Behaviour is set by the second constructor argument, 0 to 5, that each instance passes, and
     * the field names do not change that.
     */
    public static final NavigationAction popBack = new NavigationAction(1, 0);
    public static final NavigationAction navigateUp = new NavigationAction(1, 1);
    public static final NavigationAction restoreState = new NavigationAction(1, 2);
    public static final NavigationAction saveState = new NavigationAction(1, 3);
    public static final NavigationAction launchSingleTop = new NavigationAction(1, 4);
    public static final NavigationAction clearBackStack = new NavigationAction(1, 5);

    public NavigationAction(int arity, int action) {
        // Every shared instance passes arity 1, matching invoke(p1).
        super(arity);
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.action) {
            case 0: {
                // The cast runs before the null check, so an item of the wrong type throws
                // ClassCastException first.
                Preconditions.Intrinsics.checkNotNullParameter("it", (VodSearchItem) p1);
                return core.Unit.INSTANCE;
            }
            case 1: {
                Preconditions.Intrinsics.checkNotNullParameter("it", (SeriesSearchItem) p1);
                return core.Unit.INSTANCE;
            }
            case 2: {
                Preconditions.Intrinsics.checkNotNullParameter("it", (VodSearchItem) p1);
                return core.Unit.INSTANCE;
            }
            case 3: {
                Preconditions.Intrinsics.checkNotNullParameter("it", (SeriesSearchItem) p1);
                return core.Unit.INSTANCE;
            }
            case 4: {
                // Only a cast happens here, so null passes and any other type throws
                // ClassCastException.
                SearchMediaTarget switchingTabs = (SearchMediaTarget) p1;
                return core.Unit.INSTANCE;
            }
            default: {
                // Reached by action 5 and any other unmatched value; a null builder fails the
                // parameter check.
                routing.NavOptionsSpec $this$navigate = (routing.NavOptionsSpec) p1;
                Preconditions.Intrinsics.checkNotNullParameter("$this$navigate", $this$navigate);
                $this$navigate.enabled = true;
                return core.Unit.INSTANCE;
            }
        }
    }
}
