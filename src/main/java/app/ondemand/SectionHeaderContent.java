/*
 * Holds every argument of one BrowseHelpers.DescriptionSection call so that invoking a0 with a
 * composer repeats that call unchanged. The second argument of a0 is converted to int and
 * otherwise ignored; only the two stored flag values feed the flags passed on.
 */
package app.ondemand;

import java.util.List;

/**
 * Recomposition callback for the description section. */
public final class SectionHeaderContent extends E4.l_2 implements D4.e_2 {
    public final String title;
    public final List items;
    public final boolean focused;
    public final float itemWidth;
    public final PendingOnDemandRailFocus pendingFocus;
    public final D4.a_2 onHeaderClick;
    public final D4.e_2 onItemFocused;
    public final D4.c_2 onRowAction;
    public final D4.e_2 onItemEvent;
    public final D4.c_2 onItemClick;
    public final D4.c_2 onItemLongClick;
    /**
     * Flags recorded at construction; a0 sets the lowest bit of this value before passing it
     * through J.q_2.Z.
     */
    public final int changedFlags;
    /**
     * Passed through J.q_2.Z with no bit change before reaching DescriptionSection.
     */
    public final int defaultFlags;

    public SectionHeaderContent(String str, List list, boolean z, float f, PendingOnDemandRailFocus pendingOnDemandRailFocus, D4.a_2 function0, D4.e_2 function2, D4.c_2 function1, D4.e_2 function22, D4.c_2 function12, D4.c_2 function13, int i, int defaults) {
        super(2);
        this.title = str;
        this.items = list;
        this.focused = z;
        this.itemWidth = f;
        this.pendingFocus = pendingOnDemandRailFocus;
        this.onHeaderClick = function0;
        this.onItemFocused = function2;
        this.onRowAction = function1;
        this.onItemEvent = function22;
        this.onItemClick = function12;
        this.onItemLongClick = function13;
        this.changedFlags = i;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = J.q_2.Z(this.changedFlags | 1);
        int defaults = J.q_2.Z(this.defaultFlags);
        D4.c_2 function1 = this.onItemClick;
        D4.c_2 function12 = this.onItemLongClick;
        BrowseHelpers.DescriptionSection(this.title, this.items, this.focused, this.itemWidth, this.pendingFocus, this.onHeaderClick, this.onItemFocused, this.onRowAction, this.onItemEvent, function1, function12, composer, changed, defaults);
        return q4.m_2.a;
    }
}
