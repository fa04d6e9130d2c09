/*
 * Action that calls EpgUtils.startPlayback with the card currently in playlistState plus all the
 * captured player, context and state arguments. Both modes make the same call. They differ only in
 * the boolean (false for mode 0, true otherwise) and the trailing int (98304 versus 65536). The
 * argument just before that int is null in both.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.OnDemandCard;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerLaunchAction extends Lambda implements Function0 {
    public final int mode;
    public final MutableState playlistState;
    public final ExoPlayer player;
    public final Context context;
    public final PlayerHolder source;
    public final int position;
    public final long delayMs;
    public final State groupState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final Set itemIds;
    public final CoroutineScope scope;
    public final MutableState pinnedState;
    public final MutableState progressState;
    public final MutableState tagState;

    /**
     * The first int is the position and the second is the mode, the reverse of their field order.
     * mutableState2 becomes groupState and is stored as a State.
     */
    public PlayerLaunchAction(int i, int i2, long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, PlayerHolder playerHolder, CoroutineScope coroutineScope, Context context, ExoPlayer exoPlayer, Set set) {
        super(0);
        this.mode = i2;
        this.playlistState = mutableState;
        this.player = exoPlayer;
        this.context = context;
        this.source = playerHolder;
        this.position = i;
        this.delayMs = j;
        this.groupState = mutableState2;
        this.filterState = mutableState3;
        this.sortState = mutableState4;
        this.itemIds = set;
        this.scope = coroutineScope;
        this.pinnedState = mutableState5;
        this.progressState = mutableState6;
        this.tagState = mutableState7;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState mutableState = this.playlistState;
                // Unlike PlaybackLaunchAction, this does not check the card, so a null card from
                // the state reaches startPlayback as is.
                OnDemandCard onDemandCard = (OnDemandCard) mutableState.getValue();
                MutableState mutableState2 = this.tagState;
                // playlistState is passed both as a state and through the card read from it. Keep
                // the fifteen arguments before the boolean in step with startPlayback's parameter
                // order.
                EpgUtils.startPlayback(this.player, this.context, this.source, this.position, this.delayMs, this.groupState, this.filterState, this.sortState, this.itemIds, this.scope, this.pinnedState, this.progressState, mutableState, mutableState2, onDemandCard, false, null, 98304);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, including negatives.
            default: {
                MutableState mutableState = this.playlistState;
                OnDemandCard onDemandCard = (OnDemandCard) mutableState.getValue();
                MutableState mutableState2 = this.tagState;
                EpgUtils.startPlayback(this.player, this.context, this.source, this.position, this.delayMs, this.groupState, this.filterState, this.sortState, this.itemIds, this.scope, this.pinnedState, this.progressState, mutableState, mutableState2, onDemandCard, true, null, 65536);
                return Unit.INSTANCE;
            }
        }
    }
}
