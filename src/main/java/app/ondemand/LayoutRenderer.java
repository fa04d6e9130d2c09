/*
 * Compose restart lambda that redraws the detail content by calling BrowseHelpers.detailContent
 * again with the card, eight callbacks, three flags and scale captured when it was created. When
 * the composer reruns the group it calls invoke with a Composer and a changed mask. That mask is
 * ignored, and the stored changedFlags and defaultFlags are converted and passed on instead.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sync.OnDemandCard;

public final class LayoutRenderer extends Lambda implements Function2 {
    public final OnDemandCard layoutState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function0 onExtraA;
    public final Function0 onExtraB;
    public final Function0 onExtraC;
    public final Function0 onExtraD;
    public final float scale;
    public final int changedFlags;
    public final int defaultFlags;

    public LayoutRenderer(OnDemandCard onDemandCard, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, boolean z2, boolean z3, Function0 function05, Function0 function06, Function0 function07, Function0 function08, float f, int i, int i2) {
        super(2);
        this.layoutState = onDemandCard;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.onQuaternaryAction = function04;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.onExtraA = function05;
        this.onExtraB = function06;
        this.onExtraC = function07;
        this.onExtraD = function08;
        this.scale = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Arguments are passed in the same order as the constructor's parameters, so a new captured
     * value has to be added to the constructor, the field list and this call together.
     */
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // changedFlags is ORed with 1 before conversion, for example 6 becomes 7, so the lowest
        // bit is always set. defaultFlags goes through the same conversion unchanged.
        int updateChangedFlags = J.q_2.Z(this.changedFlags | 1);
        int updateChangedFlags2 = J.q_2.Z(this.defaultFlags);
        BrowseHelpers.detailContent(this.layoutState, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.flagOne, this.flagTwo, this.flagThree, this.onExtraA, this.onExtraB, this.onExtraC, this.onExtraD, this.scale, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
