/*
 * Replays a ChannelGuideKt.GuideContent call with the cell width, colour, modifier and default
 * flags captured at construction, taking the Composer from the first argument and ignoring the
 * second.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentDrawLambda extends Lambda implements Function2 {
    public final float $cellWidth;
    public final int $changed;
    public final long $color;
    public final int $defaultFlags;
    public final Modifier $modifier;

    public ContentDrawLambda(final float $cellWidth, final long $color, final Modifier $modifier, final int $changed, final int $defaultFlags) {
        super(2);
        this.$cellWidth = $cellWidth;
        this.$color = $color;
        this.$modifier = $modifier;
        this.$changed = $changed;
        this.$defaultFlags = $defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The saved changed mask gets its lowest bit set before updateChangedFlags, as in the
        // other dispatch lambdas here, while defaultFlags passes through as is.
        ChannelGuideKt.GuideContent(this.$cellWidth, this.$color, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
