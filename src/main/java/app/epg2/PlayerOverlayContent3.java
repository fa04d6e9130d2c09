/*
 * Re-invokes ChannelGuideKt.PlayerOverlay with the captured ExoPlayer, title, visibility flag, x
 * and y offsets and modifier. It takes the Composer as its first argument and discards the second
 * argument's value.
 */
package app.epg2;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerOverlayContent3 extends Lambda implements Function2 {
    public final Modifier modifier;
    public final ExoPlayer player;
    public final float offsetX;
    public final float offsetY;
    public final String title;
    public final boolean isVisible;
    public final int changed;
    public final int changed1;

    /**
     * offsetX and offsetY are adjacent floats, so passing them in swapped order compiles without
     * complaint.
     */
    public PlayerOverlayContent3(ExoPlayer player, String title, boolean isVisible, float offsetX, float offsetY, Modifier modifier, int changed, int changed1) {
        super(2);
        this.player = player;
        this.title = title;
        this.isVisible = isVisible;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into changed before J.q_2.Z. changed1 is forwarded as defaultFlags without
        // either step.
        int updatedChanged = J.q_2.Z(this.changed | 1);
        Modifier modifier = this.modifier;
        int defaultFlags = this.changed1;
        ChannelGuideKt.PlayerOverlay(this.player, this.title, this.isVisible, this.offsetX, this.offsetY, modifier, (androidx.compose.runtime.Composer) obj, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
