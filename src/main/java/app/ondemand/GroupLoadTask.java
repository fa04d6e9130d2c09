/*
 * Runs one of two actions for an on-demand screen, chosen by the constructor that built it. Mode 0
 * selects a card: it finds the card's position, moves focus there and records its key. It may also
 * forward the card, and it always reports the card with its group key. Mode 1 leaves a playback
 * view by finishing playback through MathUtils or by popping the navigation back stack. The fields
 * are shared by both modes and hold different types in each, so every cast in invoke holds only
 * for the mode its constructor set.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.channels2.MatchComposables;
import app.sync.OnDemandCard;
import app.sync.SeriesDetailViewModel;
import app.util.MathUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class GroupLoadTask extends Lambda implements Function0 {
    public final int mode;
    public final Object taskTarget;
    public final int pageIndex;
    public final Object playerRef;
    public final Object sourceRef;
    public final Object toggleRef;
    public final State listRef;
    public final MutableIntState itemsRef;
    public final MutableState stateRef;
    public final MutableState mapRef;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = (List) this.listRef.getValue();
                OnDemandCard item = (OnDemandCard) this.taskTarget;
                // The page index goes to indexOfCard as the third argument, and the resulting
                // index is written through updateFocusIndex into the shared int state.
                int itemKey = MatchComposables.indexOfCard(list, item.key, this.pageIndex);
                MatchComposables.updateFocusIndex(itemKey, this.itemsRef);
                String key = item.key;
                this.stateRef.setValue(key);
                // The Function1 callback runs only when the map state already has an entry for
                // this key. The Function2 callback below runs in every case.
                if (((Map) this.mapRef.getValue()).containsKey(key)) {
                    ((Function1) this.playerRef).invoke(item);
                }
                IntegratedOnDemandGroup group = (IntegratedOnDemandGroup) this.toggleRef;
                // A null group is allowed and gives the callback a null group key.
                String groupKey = group != null ? group.key : null;
                ((Function2) this.sourceRef).invoke(groupKey, item);
                return Unit.INSTANCE;
            default:
                // When the state flag reads true, playback is finished with true as the last
                // argument and navigation is left alone; otherwise the back stack is popped.
                if (MathUtils.isTrueState(this.stateRef)) {
                    MathUtils.finishPlayback((ExoPlayer) this.playerRef, (SeriesDetailViewModel) this.sourceRef, this.pageIndex, this.mapRef, this.stateRef, (MutableState) this.toggleRef, this.itemsRef, (MutableState) this.listRef, true);
                } else {
                    ((androidx.navigation.NavHostController) this.taskTarget).popBackStack();
                }
                return Unit.INSTANCE;
        }
    }

    public GroupLoadTask(OnDemandCard onDemandCard, int i, Function1 function1, Function2 function2, IntegratedOnDemandGroup integratedOnDemandGroup, State state, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        super(0);
        this.mode = 0;
        this.taskTarget = onDemandCard;
        this.pageIndex = i;
        this.playerRef = function1;
        this.sourceRef = function2;
        this.toggleRef = integratedOnDemandGroup;
        this.listRef = state;
        this.itemsRef = mutableIntState;
        this.stateRef = mutableState;
        this.mapRef = mutableState2;
    }

    /**
     * In this mode listRef holds a MutableState and toggleRef holds a MutableState, not the list
     * State and the group used in mode 0.
     */
    public GroupLoadTask(androidx.navigation.NavHostController navController, MutableState stateKey, ExoPlayer player, SeriesDetailViewModel activeDetailViewModel, int i, MutableState loadingScope, MutableState activeReportToken, MutableIntState nextToken, MutableState isLength) {
        super(0);
        this.mode = 1;
        this.taskTarget = navController;
        this.stateRef = stateKey;
        this.playerRef = player;
        this.sourceRef = activeDetailViewModel;
        this.pageIndex = i;
        this.mapRef = loadingScope;
        this.toggleRef = activeReportToken;
        this.itemsRef = nextToken;
        this.listRef = isLength;
    }
}
