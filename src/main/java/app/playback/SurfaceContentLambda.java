/*
 * Restart callback that re-runs an item-column composable with the list, click callback, two focus
 * requesters and modifier captured at its last call. Each value of caseIndex makes the same call,
 * so the index does not change what is drawn.
 */
package app.playback;

import Preconditions.LambdaImpl;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import screens.MathUtils;

public final class SurfaceContentLambda extends LambdaImpl implements Function2 {
    public final Modifier modifier;
    public final FocusRequester focusLeft;
    public final FocusRequester focusRight;
    public final Function1 onClick;
    public final List items;
    public final int flags;
    public final int flags2;
    public final int caseIndex;

    /**
     * caseIndex is taken last, after the two flag ints, and no argument of the call depends on it.
     */
    public SurfaceContentLambda(List list, Function1 function1, FocusRequester action, FocusRequester action2, Modifier modifier, int i2, int i3, int i) {
        super(2);
        this.caseIndex = i;
        this.items = list;
        this.onClick = function1;
        this.focusLeft = action;
        this.focusRight = action2;
        this.modifier = modifier;
        this.flags = i2;
        this.flags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed into the captured flags, which then pass through changedFlags; the
                // int supplied with the composer is ignored.
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                int i = this.flags2;
                // The captured values are forwarded in the same order, with the modifier after the
                // focus requesters.
                MathUtils.itemColumn(this.items, this.onClick, this.focusLeft, this.focusRight, modifier, composer, changedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = ComposeUtils.changedFlags(this.flags | 1);
                Modifier modifier2 = this.modifier;
                int i2 = this.flags2;
                MathUtils.itemColumn(this.items, this.onClick, this.focusLeft, this.focusRight, modifier2, composer2, changedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
