/*
 * Action that starts a ContinueWatchingLoader for the card in playlistState. When that state holds
 * a card, invoke builds the loader from the card and the captured player, context, holder,
 * position, delay and states. It then passes the loader with the captured scope to N4.C_2.t. When
 * the state is null, nothing is created.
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

public final class PlaybackLaunchAction extends Lambda implements Function0 {
    public final MutableState filterState;
    public final Set itemIds;
    public final State groupState;
    public final long delayMs;
    public final CoroutineScope scope;
    public final MutableState pinnedState;
    public final MutableState progressState;
    public final ExoPlayer player;
    public final MutableState sortState;
    public final MutableState tagState;
    public final PlayerHolder source;
    public final int position;
    public final Context context;
    public final MutableState playlistState;
    public final MutableState selectedState;

    /**
     * Arguments map to fields by position. mutableState is playlistState, mutableState2 is
     * selectedState and animatedState is groupState. mutableState3 to mutableState7 are
     * filterState, sortState, pinnedState, progressState and tagState. animatedState arrives as a
     * MutableState but is stored as a State.
     */
    public PlaybackLaunchAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, ExoPlayer exoPlayer, PlayerHolder playerHolder, int i, long j, MutableState animatedState, MutableState mutableState3, MutableState mutableState4, Set set, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        super(0);
        this.scope = coroutineScope;
        this.playlistState = mutableState;
        this.selectedState = mutableState2;
        this.context = context;
        this.player = exoPlayer;
        this.source = playerHolder;
        this.position = i;
        this.delayMs = j;
        this.groupState = animatedState;
        this.filterState = mutableState3;
        this.sortState = mutableState4;
        this.itemIds = set;
        this.pinnedState = mutableState5;
        this.progressState = mutableState6;
        this.tagState = mutableState7;
    }

    @Override
    public final Object invoke() {
        // The card is read at call time, so the loader gets whichever card is current when the
        // action fires, not when it was built.
        OnDemandCard onDemandCard = (OnDemandCard) this.playlistState.getValue();
        if (onDemandCard != null) {
            CoroutineScope coroutineScope = this.scope;
            MutableState mutableState = this.selectedState;
            Context context = this.context;
            ExoPlayer exoPlayer = this.player;
            PlayerHolder playerHolder = this.source;
            int i = this.position;
            long j = this.delayMs;
            State animatedState = this.groupState;
            MutableState mutableState2 = this.filterState;
            MutableState mutableState3 = this.sortState;
            Set set = this.itemIds;
            MutableState mutableState4 = this.pinnedState;
            MutableState mutableState5 = this.progressState;
            MutableState mutableState6 = this.playlistState;
            // playlistState reaches the loader twice: the card read from it as the first argument,
            // and the state itself near the end. The scope is also passed both to N4.C_2.t and
            // into the loader. null, 0 and 3 go to N4.C_2.t as given, and the loader's last
            // argument is null.
            N4.C_2.t(coroutineScope, null, 0, new ContinueWatchingLoader(onDemandCard, mutableState, context, exoPlayer, playerHolder, i, j, animatedState, mutableState2, mutableState3, set, coroutineScope, mutableState4, mutableState5, mutableState6, this.tagState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
