/*
 * Restart callback that re-invokes the player-panel composable with the item, view model, two
 * ints, time and flag values captured at its last call, so Compose can recompose that panel on its
 * own.
 */
package app.playback;

import Preconditions.LambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import media.MediaItemInfo;

import model.SeriesViewModel;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import screens.MathUtils;

public final class PlayerPanelContentLambda extends LambdaImpl implements Function2 {
    public final MediaItemInfo item;
    public final SeriesViewModel viewModel;
    public final int first;
    public final int second;
    public final long time;
    public final int flags;
    public final int flags2;

    public PlayerPanelContentLambda(MediaItemInfo item, SeriesViewModel viewModel, int i, int i1, long l, int i2, int i3) {
        super(2);
        this.item = item;
        this.viewModel = viewModel;
        this.first = i;
        this.second = i1;
        this.time = l;
        this.flags = i2;
        this.flags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags with bit 0 set pass through changedFlags, and the int argument
        // supplied with the composer is ignored.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        int second = this.second;
        long time = this.time;
        // first, second and time are forwarded unchanged, together with flags2.
        MathUtils.playerPanel(this.item, this.viewModel, this.first, second, time, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
