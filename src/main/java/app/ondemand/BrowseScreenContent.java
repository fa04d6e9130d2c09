/*
 * Captures every argument of one BrowseHelpers.buildPageEditor call so that a0 can replay the call
 * later. The constructor stores 25 content values and four flag words unchanged. a0 adds the
 * composer it receives as its first argument and forwards the flag words. All fields are final, so
 * each replay uses exactly the values given at construction.
 */
package app.ondemand;

import java.util.List;

public final class BrowseScreenContent extends E4.l_2 implements D4.e_2 {
    public final List cards;
    public final boolean isLoading;
    public final int columns;
    public final boolean showHeader;
    public final String title;
    public final String subtitle;
    public final float spacing;
    public final D4.c_2 onItemClick;
    public final D4.c_2 onItemLongClick;
    public final List groups;
    public final D4.e_2 groupHeader;
    public final D4.a_2 onGroupAction;
    public final D4.e_2 footer;
    public final D4.c_2 onRefresh;
    public final D4.c_2 onSearch;
    public final D4.c_2 onFilter;
    public final D4.e_2 emptyContent;
    public final D4.f_2 sortOrder;
    public final D4.c_2 onSortChange;
    public final D4.a_2 onBack;
    public final D4.c_2 onScroll;
    public final int selectedIndex;
    public final BrowseOrigin origin;
    public final D4.e_2 overlay;
    public final androidx.compose.ui.Modifier textStyle;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    /**
     * Parameters arrive in the order buildPageEditor takes them, and that order has to be kept.
     * Many neighbours share a type, such as the several D4.c_2 callbacks, so a swapped pair would
     * still compile but would wire a handler to the wrong slot.
     */
    public BrowseScreenContent(List list, boolean z, int i, boolean z2, String str, String str2, float f, D4.c_2 function1, D4.c_2 function12, List list2, D4.e_2 function2, D4.a_2 function0, D4.e_2 function22, D4.c_2 function13, D4.c_2 function14, D4.c_2 function15, D4.e_2 function23, D4.f_2 function3, D4.c_2 function16, D4.a_2 function02, D4.c_2 function17, int i2, BrowseOrigin onDemandOrigin, D4.e_2 function24, androidx.compose.ui.Modifier textStyle, int i3, int i4, int i5, int i6) {
        super(2);
        this.cards = list;
        this.isLoading = z;
        this.columns = i;
        this.showHeader = z2;
        this.title = str;
        this.subtitle = str2;
        this.spacing = f;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.groups = list2;
        this.groupHeader = function2;
        this.onGroupAction = function0;
        this.footer = function22;
        this.onRefresh = function13;
        this.onSearch = function14;
        this.onFilter = function15;
        this.emptyContent = function23;
        this.sortOrder = function3;
        this.onSortChange = function16;
        this.onBack = function02;
        this.onScroll = function17;
        this.selectedIndex = i2;
        this.origin = onDemandOrigin;
        this.overlay = function24;
        this.textStyle = textStyle;
        this.flagsA = i3;
        this.flagsB = i4;
        this.flagsC = i5;
        this.flagsD = i6;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException. The int value is read and then not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 1 OR-ed in before going through J.q_2.Z. For example,
        // a stored flagsA of 6 goes in as 7. flagsB and flagsC pass through J.q_2.Z as stored, and
        // flagsD is handed over raw.
        int changedFlags = J.q_2.Z(this.flagsA | 1);
        int changedFlags2 = J.q_2.Z(this.flagsB);
        int changedFlags3 = J.q_2.Z(this.flagsC);
        androidx.compose.ui.Modifier textStyleValue = this.textStyle;
        int i = this.flagsD;
        // The composer sits between the 25 content values and the four flag words, matching the
        // parameter order of buildPageEditor.
        BrowseHelpers.buildPageEditor(this.cards, this.isLoading, this.columns, this.showHeader, this.title, this.subtitle, this.spacing, this.onItemClick, this.onItemLongClick, this.groups, this.groupHeader, this.onGroupAction, this.footer, this.onRefresh, this.onSearch, this.onFilter, this.emptyContent, this.sortOrder, this.onSortChange, this.onBack, this.onScroll, this.selectedIndex, this.origin, this.overlay, textStyleValue, composer, changedFlags, changedFlags2, changedFlags3, i);
        return q4.m_2.a;
    }
}
