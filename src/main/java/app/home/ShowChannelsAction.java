/*
 * Click action for one row of the channels pane. It focuses that pane, stores the row as the
 * selected channel index and calls onChannel with the row's channel id only for a premium user who
 * is not searching.
 */
package app.home;

import androidx.compose.runtime.MutableState;

public final class ShowChannelsAction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public final HomeChannel $channel;
    public final int $focusedIndex;
    public final MutableState $focusedPane$delegate;
    public final boolean $isPremium;
    public final boolean $isSearching;
    public final kotlin.jvm.functions.Function1 $onChannel;
    public final MutableState $selectedChannelIndex$delegate;

    public ShowChannelsAction(int i, boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, HomeChannel homeChannel, MutableState mutableState, MutableState mutableState2) {
        super(0);
        this.$focusedIndex = i;
        this.$isPremium = z;
        this.$isSearching = z2;
        this.$onChannel = function1;
        this.$channel = homeChannel;
        this.$focusedPane$delegate = mutableState;
        this.$selectedChannelIndex$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.$focusedPane$delegate.setValue(ActionType.CHANNELS);
        this.$selectedChannelIndex$delegate.setValue(Integer.valueOf(this.$focusedIndex));
        // A non-premium user, or one with a search running, gets focus and index set but no call;
        // $channel is dereferenced only on this path.
        if (this.$isPremium && !this.$isSearching) {
            this.$onChannel.invoke(Integer.valueOf(this.$channel.id));
        }
        return core.Unit.INSTANCE;
    }
}
