/*
 * Function of one number that moves a shared index through a list in either direction, wrapping at
 * both ends; both variants run the same steps on the same captured list and index state.
 */
package app.ondemand;

import java.util.List;

public final class CarouselScrollLambda extends E4.l_2 implements D4.c_2 {
    public final int variant;
    public final List items;
    public final J.Z_2 selectedIndex;

    public CarouselScrollLambda(List list, J.Z_2 selectedIndex, int variant) {
        super(1);
        this.variant = variant;
        this.selectedIndex = selectedIndex;
        this.items = list;
    }

    // Moves the selection by the sign of the delta, wrapping around at both ends.
    @Override
    public final Object j(Object value) {
        // Only the sign of delta matters, so a delta of 5 moves one step just as 1 does.
        int delta = ((Number) value).intValue();
        switch (variant) {
            case 0:
                J.Z_2 indexState = this.selectedIndex;
                int current = indexState.k();
                int lastIndex = r4.n_2.x(this.items);
                int next = 0;
                // When r4.n_2.x gives 0 or less, next stays 0 whatever the delta.
                if (lastIndex > 0) {
                    // With lastIndex 4: current 4 and a positive delta give 0, current 0 and a
                    // negative delta give 4, and current 2 with zero delta passes through b_2.H
                    // with bounds 0 and 4.
                    if (delta > 0) {
                        next = current < lastIndex ? current + 1 : 0;
                    } else if (delta < 0) {
                        next = current > 0 ? current - 1 : lastIndex;
                    } else {
                        next = android.support.v4.media.session.b_2.H(current, 0, lastIndex);
                    }
                }
                indexState.l(next);
                break;
            default:
                J.Z_2 indexState2 = this.selectedIndex;
                int current2 = indexState2.k();
                int lastIndex2 = r4.n_2.x(this.items);
                int next2 = 0;
                if (lastIndex2 > 0) {
                    if (delta > 0) {
                        next2 = current2 < lastIndex2 ? current2 + 1 : 0;
                    } else if (delta < 0) {
                        next2 = current2 > 0 ? current2 - 1 : lastIndex2;
                    } else {
                        next2 = android.support.v4.media.session.b_2.H(current2, 0, lastIndex2);
                    }
                }
                indexState2.l(next2);
                break;
        }
        return q4.m_2.a;
    }
}
