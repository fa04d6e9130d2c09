/*
 * Parameterless action whose behaviour is picked by variant. Variant 0 sets focus to TOP_BAR,
 * passes index 0 to CatalogItem.setIndexState for the int state and sets the mode state to TRUE.
 * Every other variant stores FALSE in the focus state and null in the mode state, and passes 1 to
 * DensityUtils.setIndexValue.
 */
package app.home;

import common.CatalogItem;

import app.util.DensityUtils;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RowModeAction extends Lambda implements Function0 {
    public final MutableState $focusArea$delegate;
    public final MutableIntState $liveRowItems$delegate;
    public final MutableState $liveRowMode$delegate;
    /**
     * Value 0 selects the first case; 1 and any other value take the same path.
     */
    public final int variant;

    public RowModeAction(MutableState focusArea, MutableState liveRowMode, MutableIntState liveRowItems, int variant) {
        super(0);
        this.variant = variant;
        this.$focusArea$delegate = focusArea;
        this.$liveRowMode$delegate = liveRowMode;
        this.$liveRowItems$delegate = liveRowItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$focusArea$delegate.setValue(FocusArea.TOP_BAR);
                CatalogItem.setIndexState(0, this.$liveRowItems$delegate);
                this.$liveRowMode$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // This path writes Boolean FALSE, not a FocusArea value, into the state held as
                // the focus area.
                this.$focusArea$delegate.setValue(Boolean.FALSE);
                this.$liveRowMode$delegate.setValue(null);
                DensityUtils.setIndexValue(1, this.$liveRowItems$delegate);
                return Unit.INSTANCE;
            default:
                this.$focusArea$delegate.setValue(Boolean.FALSE);
                this.$liveRowMode$delegate.setValue(null);
                DensityUtils.setIndexValue(1, this.$liveRowItems$delegate);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shorter constructor that always yields variant 0; its arguments come in a different order
     * from the four-argument form.
     */
    public RowModeAction(MutableState focusArea, MutableIntState liveRowItems, MutableState liveRowMode) {
        super(0);
        this.variant = 0;
        this.$focusArea$delegate = focusArea;
        this.$liveRowItems$delegate = liveRowItems;
        this.$liveRowMode$delegate = liveRowMode;
    }
}
