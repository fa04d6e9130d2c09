/*
 * Stores the arguments of one BrowseHelpers.StreamPosterItem call for a single card and replays
 * that call from a0 with the composer it receives, so the item is produced again from identical
 * inputs.
 */
package app.ondemand;

import app.sync.OnDemandCard;

public final class CardRowContent extends E4.l_2 implements D4.e_2 {
    public final OnDemandCard card;
    public final float width;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final D4.a_2 onClick;
    public final D4.c_2 onLongClick;
    public final D4.c_2 onFocus;
    public final D4.a_2 onItem;
    public final D4.a_2 onAction;
    public final int flags;

    public CardRowContent(OnDemandCard card, float width, androidx.compose.ui.focus.FocusRequester action, D4.a_2 function0, D4.c_2 function1, D4.c_2 function12, D4.a_2 function02, D4.a_2 function03, int i) {
        super(2);
        this.card = card;
        this.width = width;
        modifier = action;
        onClick = function0;
        onLongClick = function1;
        onFocus = function12;
        onItem = function02;
        onAction = function03;
        flags = i;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is OR-ed into the stored flags before J.q_2.Z, so a stored 0 goes in as 1. Every
        // other argument is passed exactly as stored.
        int changedFlags = J.q_2.Z(this.flags | 1);
        BrowseHelpers.StreamPosterItem(this.card, this.width, this.modifier, this.onClick, this.onLongClick, this.onFocus, this.onItem, this.onAction, composer, changedFlags);
        return q4.m_2.a;
    }
}
