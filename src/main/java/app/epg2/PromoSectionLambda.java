/*
 * Captures the arguments of ChannelGuideKt.PromoSection so the call can be made again later with
 * only a composer and a changed value. invoke ignores the changed value it receives, forces bit 0
 * on the stored changed bits, passes them through J.q_2.Z, and forwards title, style, modifier and
 * the bits.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromoSectionLambda extends Lambda implements Function2 {
    public final String title;
    public final int style;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    public final int defaultFlags;

    /**
     * The constructor receives style, bits, modifier, title, but the forwarded call passes title
     * first. Callers must use this constructor order.
     */
    public PromoSectionLambda(int style, int changedBits, int defaultFlags, androidx.compose.ui.Modifier modifier, String title) {
        super(2);
        this.title = title;
        this.style = style;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        // Only the stored changedBits feed the forwarded bits; the $changed argument has no
        // effect.
        int updatedChangedBits = J.q_2.Z(this.changedBits | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        ChannelGuideKt.PromoSection(this.title, this.style, modifier, composer, updatedChangedBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
