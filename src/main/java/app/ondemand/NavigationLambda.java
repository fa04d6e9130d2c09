/*
 * Handles a chosen Destination: it moves a shared index to that destination's place in a list,
 * closes a menu flag and runs one of four zero-argument actions picked by the enum ordinal. The
 * list position and the ordinal are looked up separately, so the list may hold the destinations in
 * any order or leave some out. Both variants run the same steps.
 */
package app.ondemand;

import app.session.Destination;
import java.util.List;

public final class NavigationLambda extends E4.l_2 implements D4.c_2 {
    public final int variant;
    public final List destinations;
    public final J.Z_2 selectedIndex;
    /**
     * Actions for ordinals 0 to 3 in that order; a destination with any higher ordinal runs none
     * of them.
     */
    public final D4.a_2 firstAction;
    public final D4.a_2 secondAction;
    public final D4.a_2 thirdAction;
    public final D4.a_2 fourthAction;
    public final J.U_2 menuExpanded;

    public NavigationLambda(List destinations, J.Z_2 selectedIndex, D4.a_2 firstAction, D4.a_2 secondAction, D4.a_2 thirdAction, D4.a_2 fourthAction, J.U_2 menuExpanded, int variant) {
        super(1);
        this.variant = variant;
        this.destinations = destinations;
        this.selectedIndex = selectedIndex;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.menuExpanded = menuExpanded;
    }

    // Selects the destination's position (if listed), closes the menu and runs the action for it.
    @Override
    public final Object j(Object value) {
        D4.a_2 action;
        int mode = variant;
        Destination destination = (Destination) value;
        switch (mode) {
            case 0:
                E4.k_2.f("destination", destination);
                // indexOf gives -1 for a destination missing from the list; that becomes null, and
                // the index is then rewritten with its own current value. With the list [C, A],
                // choosing A writes 1.
                Integer foundIndex = Integer.valueOf(this.destinations.indexOf(destination));
                if (foundIndex.intValue() < 0) {
                    foundIndex = null;
                }
                this.selectedIndex.l(foundIndex != null ? foundIndex.intValue() : this.selectedIndex.k());
                // The menu closes before any action runs, and it also closes when the ordinal
                // matches no action.
                this.menuExpanded.setValue(Boolean.FALSE);
                switch (destination.ordinal()) {
                    case 0:
                        action = this.firstAction;
                        break;
                    case 1:
                        action = this.secondAction;
                        break;
                    case 2:
                        action = this.thirdAction;
                        break;
                    case 3:
                        action = this.fourthAction;
                        break;
                    // Returns early only after the index and menu updates, so just the action is
                    // skipped.
                    default:
                        return q4.m_2.a;
                }
                action.o();
                return q4.m_2.a;
            default:
                E4.k_2.f("destination", destination);
                Integer foundIndex2 = Integer.valueOf(this.destinations.indexOf(destination));
                if (foundIndex2.intValue() < 0) {
                    foundIndex2 = null;
                }
                this.selectedIndex.l(foundIndex2 != null ? foundIndex2.intValue() : this.selectedIndex.k());
                this.menuExpanded.setValue(Boolean.FALSE);
                switch (destination.ordinal()) {
                    case 0:
                        action = this.firstAction;
                        break;
                    case 1:
                        action = this.secondAction;
                        break;
                    case 2:
                        action = this.thirdAction;
                        break;
                    case 3:
                        action = this.fourthAction;
                        break;
                    default:
                        return q4.m_2.a;
                }
                action.o();
                return q4.m_2.a;
        }
    }
}
