/*
 * Callback that marks a card's contentId as hidden and then starts a loader coroutine for it. It
 * adds the id to the lists kept under "hidden_continue_ids" and "hidden_history_ids" through
 * BrowseHelpers.addHiddenId, storing each returned list back into its state. It then launches a
 * ContinueWatchingLoader in the captured scope with the player, the holder and the remaining
 * states. Both $switch values run the same steps.
 */
package app.ondemand;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerHolder;
import app.sync.OnDemandCard;

import java.util.List;
import java.util.Set;

public final class PlaybackActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $switch;
    /**
     * The Context handed both to addHiddenId and to the loader.
     */
    public final Context $activeIndex;
    /**
     * Holds the id list for "hidden_continue_ids", and is set to the list addHiddenId returns.
     */
    public final J.MutableState $continueSlotState;
    /**
     * Holds the id list for "hidden_history_ids" and is updated the same way as
     * $continueSlotState.
     */
    public final J.MutableState $seriesPage;
    public final kotlinx.coroutines.CoroutineScope $playerPoller;
    public final J.MutableState $moviesPage;
    public final ExoPlayer $this_LaunchedEffect;
    public final PlayerHolder $hierarchyState;
    public final int $firstVisibleItemScrollOffset;
    public final long $messageReceiver;
    public final J.State $interactionSource;
    public final J.MutableState $heroTabState;
    public final J.MutableState $heroChannelState;
    public final Set $trackedEpisodeIds;
    /**
     * These four states, $value included, are passed to the loader in constructor order and are
     * not read here.
     */
    public final J.MutableState $value$delegate;
    public final J.MutableState $value$delegate$1;
    public final J.MutableState $value;
    public final J.MutableState $value$delegate$2;

    /**
     * The last int selects the branch; the int and long before the states are passed through to
     * the loader unchanged.
     */
    public PlaybackActionHandler(Context context, J.MutableState mutableState, J.MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, J.MutableState mutableState3, ExoPlayer exoPlayer, PlayerHolder playerHolder, int i, long j, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, Set set, J.MutableState mutableState7, J.MutableState mutableState8, J.MutableState mutableState9, J.MutableState mutableState10, int i2) {
        super(1);
        this.$switch = i2;
        this.$activeIndex = context;
        this.$continueSlotState = mutableState;
        this.$seriesPage = mutableState2;
        this.$playerPoller = coroutineScope;
        this.$moviesPage = mutableState3;
        this.$this_LaunchedEffect = exoPlayer;
        this.$hierarchyState = playerHolder;
        this.$firstVisibleItemScrollOffset = i;
        this.$messageReceiver = j;
        this.$interactionSource = mutableState4;
        this.$heroTabState = mutableState5;
        this.$heroChannelState = mutableState6;
        this.$trackedEpisodeIds = set;
        this.$value$delegate = mutableState7;
        this.$value$delegate$1 = mutableState8;
        this.$value = mutableState9;
        this.$value$delegate$2 = mutableState10;
    }

    @Override
    public final Object invoke(Object obj) {
        OnDemandCard card = (OnDemandCard) obj;
        // Both branches are identical, so the value of $switch does not change what happens.
        switch (this.$switch) {
            case 0: {
                E4.Intrinsics.requireNotNullParameter("card", card);
                J.MutableState continueSlotState = this.$continueSlotState;
                List continueIds = (List) continueSlotState.getValue();
                Context context = this.$activeIndex;
                int id = card.contentId;
                // The continue list is updated before the history list, and both before the loader
                // launches, so the states already hold the new lists when the loader starts.
                continueSlotState.setValue(BrowseHelpers.addHiddenId(context, continueIds, "hidden_continue_ids", id));
                J.MutableState seriesPage = this.$seriesPage;
                seriesPage.setValue(BrowseHelpers.addHiddenId(context, (List) seriesPage.getValue(), "hidden_history_ids", id));
                kotlinx.coroutines.CoroutineScope scope = this.$playerPoller;
                // The loader is built with the same scope it is launched in, and with a null
                // continuation as a fresh coroutine body.
                ContinueWatchingLoader task = new ContinueWatchingLoader(card, this.$moviesPage, this.$activeIndex, this.$this_LaunchedEffect, this.$hierarchyState, this.$firstVisibleItemScrollOffset, this.$messageReceiver, this.$interactionSource, this.$heroTabState, this.$heroChannelState, this.$trackedEpisodeIds, scope, this.$value$delegate, this.$value$delegate$1, this.$value, this.$value$delegate$2, null);
                N4.CoroutineLauncher.launch(scope, null, 0, task, 3);
                return q4.Unit.INSTANCE;
            }
            default: {
                E4.Intrinsics.requireNotNullParameter("card", card);
                J.MutableState continueSlotState = this.$continueSlotState;
                List continueIds = (List) continueSlotState.getValue();
                Context context = this.$activeIndex;
                int id = card.contentId;
                continueSlotState.setValue(BrowseHelpers.addHiddenId(context, continueIds, "hidden_continue_ids", id));
                J.MutableState seriesPage = this.$seriesPage;
                seriesPage.setValue(BrowseHelpers.addHiddenId(context, (List) seriesPage.getValue(), "hidden_history_ids", id));
                kotlinx.coroutines.CoroutineScope scope = this.$playerPoller;
                ContinueWatchingLoader task = new ContinueWatchingLoader(card, this.$moviesPage, this.$activeIndex, this.$this_LaunchedEffect, this.$hierarchyState, this.$firstVisibleItemScrollOffset, this.$messageReceiver, this.$interactionSource, this.$heroTabState, this.$heroChannelState, this.$trackedEpisodeIds, scope, this.$value$delegate, this.$value$delegate$1, this.$value, this.$value$delegate$2, null);
                N4.CoroutineLauncher.launch(scope, null, 0, task, 3);
                return q4.Unit.INSTANCE;
            }
        }
    }
}
