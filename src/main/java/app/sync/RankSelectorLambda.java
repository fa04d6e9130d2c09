/*
 * One-argument function that ranks a Channel by looking up ChannelViewModel.channelGroupKey of
 * that channel in priorityMap. A missing key ranks as Integer.MAX_VALUE, so under an ascending
 * sort, channels of unlisted groups come after every listed one. For example, a channel whose key
 * maps to 1 gets 1, and one with no entry gets 2147483647.
 */
package app.sync;

import app.live.Channel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RankSelectorLambda extends E4.l_2 implements D4.c_2 {
    public final Map priorityMap;
    public final ChannelViewModel viewModel;
    public final int mode;

    @Override
    public final Object j(Object obj) {
        Channel channel = (Channel) obj;
        // mode only selects a branch. Both branches do the same lookup, so every mode value ranks
        // channels the same way.
        switch (mode) {
            case 0: {
                E4.k_2.f("it", channel);
                viewModel.getClass();
                Integer num = (Integer) this.priorityMap.get(ChannelViewModel.channelGroupKey(channel));
                return Integer.valueOf(num != null ? num.intValue() : Integer.MAX_VALUE);
            }
            default: {
                E4.k_2.f("it", channel);
                viewModel.getClass();
                Integer num = (Integer) this.priorityMap.get(ChannelViewModel.channelGroupKey(channel));
                return Integer.valueOf(num != null ? num.intValue() : Integer.MAX_VALUE);
            }
        }
    }

    public RankSelectorLambda(LinkedHashMap linkedHashMap, ChannelViewModel channelViewModel, int i) {
        super(1);
        this.mode = i;
        this.priorityMap = linkedHashMap;
        this.viewModel = channelViewModel;
    }
}
