package app.epg2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The preview frame's AndroidView callbacks. Kind 1 is the factory: a player view in a frame whose
 * corners are rounded to radius dp (a video surface is not clipped by the Compose clip around it).
 * Any other kind is the update: the frame's player view is bound to the player again.
 */
public final class PreviewPlayerViewLambda extends Lambda implements Function1 {
    public final float radius;
    public final ExoPlayer player;
    public final int kind;

    public PreviewPlayerViewLambda(float radius, ExoPlayer player, int kind) {
        super(1);
        this.radius = radius;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 1) {
            return new PlayerViewFactory(this.radius, false, false, this.player).invoke((Context) obj);
        }
        ViewGroup root = (ViewGroup) obj;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof PlayerView && ((PlayerView) child).getPlayer() != this.player) {
                ((PlayerView) child).setPlayer(this.player);
            }
        }
        return Unit.INSTANCE;
    }
}
