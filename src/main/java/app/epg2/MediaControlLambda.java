/*
 * Captures every argument of ChannelGuideKt.MediaControl so that the call can be made again later
 * with only a composer and a changed value. The constructor copies the model, the flags, four
 * colors, the line limit, the modifier and the two bit fields unchanged. invoke casts the
 * composer, ignores the changed value it is given, recomputes the changed bits from the stored
 * ones, and forwards everything in the constructor's order.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediaControlLambda extends Lambda implements Function2 {
    public final ChannelTimeline model;
    public final boolean enabled;
    /**
     * The four colors are packed long values and are passed through in the order they were
     * received.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final boolean compact;
    public final int maxLines;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    public final int defaultFlags;

    public MediaControlLambda(ChannelTimeline model, boolean enabled, long color1, long color2, long color3, long color4, boolean compact, int maxLines, androidx.compose.ui.Modifier modifier, int changedBits, int defaultFlags) {
        super(2);
        this.model = model;
        this.enabled = enabled;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.compact = compact;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        // The stored bits have bit 0 forced on before J.q_2.Z. The $changed argument has no effect
        // on what is forwarded.
        int updatedChangedBits = J.q_2.Z(this.changedBits | 1);
        int maxLines = this.maxLines;
        androidx.compose.ui.Modifier modifier = this.modifier;
        ChannelGuideKt.MediaControl(this.model, this.enabled, this.color1, this.color2, this.color3, this.color4, this.compact, maxLines, modifier, composer, updatedChangedBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
