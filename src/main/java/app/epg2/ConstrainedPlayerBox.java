/*
 * Content of a constraints-aware box that sizes a player surface and hosts it through AndroidView.
 * The size modifier comes from the layout's optional viewport aspect ratio compared with the box's
 * maximum bounds. AndroidView then gets one PlayerViewFactory2 that builds the view and another
 * that re-applies player, resize mode and captions on updates.
 */
package app.epg2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.epg.FullScreenPresentation;
import app.player.CaptionStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConstrainedPlayerBox extends Lambda implements Function3 {
    public final CaptionStyle $callbacks;
    public final FullScreenPresentation $layoutConfig;
    public final ExoPlayer $player;
    public final int $resizeMode;

    public ConstrainedPlayerBox(FullScreenPresentation fullScreenPresentation, int i, CaptionStyle captionStyle, ExoPlayer exoPlayer) {
        super(3);
        this.$layoutConfig = fullScreenPresentation;
        this.$resizeMode = i;
        this.$callbacks = captionStyle;
        this.$player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the caller left the scope's change bits unset, they are filled from
        // composer.changed so the skip check below knows whether the scope changed.
        if ((iIntValue & 14) == 0) {
            iIntValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the composer is skipping and the flags report no change;
        // otherwise the view is laid out again.
        if ((iIntValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With an aspect ratio, fill the constraining side and size the other from the ratio.
            Float fValueOf = this.$layoutConfig.viewportAspectRatio;
            // BoxScopes supplies the maximum width and height. If the box is at least as wide as
            // the ratio, height is filled and width follows. A 1920 by 1080 box with ratio 4/3
            // gives 1.78 >= 1.33, so the view is 1080 high and 1440 wide; a taller box fills width
            // instead.
            Modifier modifierFillMaxSize = fValueOf == null ? SizeKt.fillMaxSize(Modifier.Companion, 1.0f) : AspectRatioKt.aspectRatio(BoxScopes.maxWidth(boxWithConstraintsScope) / BoxScopes.maxHeight(boxWithConstraintsScope) >= fValueOf.floatValue() ? SizeKt.fillMaxHeight(Modifier.Companion, 1.0f) : SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), fValueOf.floatValue(), false);
            AndroidView_androidKt.AndroidView(new PlayerViewFactory2(this.$resizeMode, this.$callbacks, this.$player), modifierFillMaxSize, new PlayerViewFactory2(this.$player, this.$resizeMode, this.$callbacks), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
