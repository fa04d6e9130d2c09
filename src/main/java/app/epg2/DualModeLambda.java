/*
 * Wraps one of two composable calls as a two-argument function that can be run again with only a
 * composer and a changed value. The constructor that is used sets kind, and invoke uses kind to
 * choose where the stored fields go: kind 0 forwards them to ChannelGuideKt.ActionButton and kind
 * 1 to AboutScreenKt.DismissiblePrompt. Both constructors fill the same fields, so content holds a
 * Modifier in one mode and a Function1 in the other.
 */
package app.epg2;

import app.settings.AboutScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DualModeLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean isActive;
    public final Function0 onAction;
    /**
     * The type of this slot depends on kind, so invoke must cast it to match; a Modifier cast as
     * Function1, or the reverse, would throw ClassCastException.
     */
    public final Object content;
    public final int changedBits;
    public final int defaultFlags;

    public DualModeLambda(boolean isActive, Function0 onAction, androidx.compose.ui.Modifier modifier, int changedBits, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.isActive = isActive;
        this.onAction = onAction;
        this.content = modifier;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The incoming changed value is unboxed but not used. The stored changedBits, with bit 0
        // forced on, go through J.q_2.Z and are passed on instead.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) $changed).intValue();
                int updatedChangedBits = J.q_2.Z(this.changedBits | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                int defaultFlags = this.defaultFlags;
                ChannelGuideKt.ActionButton(this.isActive, this.onAction, modifier, composer, updatedChangedBits, defaultFlags);
                return Unit.INSTANCE;
            }
            // This branch is reached for every kind other than 0, and only the second constructor
            // sets kind, to 1.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) $changed).intValue();
                int updatedChangedBits = J.q_2.Z(this.changedBits | 1);
                Function1 content = (Function1) this.content;
                Function0 onAction = this.onAction;
                AboutScreenKt.DismissiblePrompt(this.isActive, content, onAction, composer, updatedChangedBits, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the first constructor: content comes before onAction here,
     * and onAction comes before the modifier there.
     */
    public DualModeLambda(boolean isActive, Function1 content, Function0 onAction, int changedBits, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.isActive = isActive;
        this.content = content;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }
}
