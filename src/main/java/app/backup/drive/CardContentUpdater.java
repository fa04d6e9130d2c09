/*
 * Holds one full argument set for b_2.g and its change flags. When invoked with a Composer, it
 * calls b_2.g again with the same values and recomputed flags.
 */
package app.backup.drive;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import kotlincore.UnitValue;

import kotlininternal.LambdaImpl;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * The fields mirror b_2.g's arguments in call order, followed by three flag ints.
 */
public final class CardContentUpdater extends LambdaImpl implements SuspendFunction2 {
    public final String $text;
    public final String $subtitle;
    public final String $label;
    public final Function1 $onToggle;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Modifier $modifier;
    public final String $contentDescription;
    public final int $maxLength;
    public final String $buttonText;
    public final boolean $enabled;
    public final boolean $checked;
    public final int $inputType;
    public final float $elevation;
    public final float $boxWidthPx;
    public final int $$changed;
    /**
     * Filled from the constructor's changed1 argument. $$forced is passed on without conversion.
     */
    public final int $$default;
    public final int $$forced;

    public CardContentUpdater(String text, String subtitle, String label, Function1 onToggle, Function0 onClick, Function0 onLongClick, Modifier modifier, String contentDescription, int maxLength, String buttonText,
            boolean enabled, boolean checked, int inputType, float elevation, float boxWidthPx, int changed, int changed1, int forced) {
        super(2);
        this.$text = text;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$onToggle = onToggle;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$contentDescription = contentDescription;
        this.$maxLength = maxLength;
        this.$buttonText = buttonText;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$inputType = inputType;
        this.$elevation = elevation;
        this.$boxWidthPx = boxWidthPx;
        this.$$changed = changed;
        this.$$default = changed1;
        this.$$forced = forced;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // ORing 1 into the stored flags before updateChangedFlags marks the call as forced, so
        // b_2.g re-runs even when its arguments are unchanged. $$default is converted without that
        // bit.
        int $$changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int $$default = ComposeUtils.updateChangedFlags(this.$$default);
        float elevation = this.$elevation;
        float boxWidthPx = this.$boxWidthPx;
        // Every captured value goes to b_2.g in constructor order. The recomputed flags follow the
        // Composer, and $$forced comes last.
        android.support.v4.media.session.b_2.g(this.$text, this.$subtitle, this.$label, this.$onToggle, this.$onClick, this.$onLongClick, this.$modifier, this.$contentDescription, this.$maxLength, this.$buttonText, this.$enabled, this.$checked, this.$inputType, elevation, boxWidthPx, $composer, $$changed, $$default, this.$$forced);
        return UnitValue.INSTANCE;
    }
}
