/*
 * Orders Channel objects by the key that ChannelViewModel.channelSortKey gives each one. Mode 0
 * compares the keys as returned. Any other mode lowercases both keys with Locale.ROOT first, so
 * the order ignores letter case.
 */
package app.sync;

import app.collection.CollectionUtils;
import app.live.Channel;
import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TitleComparator implements Comparator {
    public final int mode;
    public final ChannelViewModel viewModel;

    public TitleComparator(ChannelViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                Channel firstChannel = (Channel) first;
                ChannelViewModel channelViewModel = viewModel;
                return CollectionUtils.compareValues(ChannelViewModel.channelSortKey(channelViewModel, firstChannel), ChannelViewModel.channelSortKey(channelViewModel, (Channel) second));
            default:
                Channel channel = (Channel) first;
                // In this mode a null channel fails with a NullPointerException before its key is
                // computed. Mode 0 passes channels on without this check.
                Intrinsics.checkNotNull(channel);
                ChannelViewModel channelViewModel2 = viewModel;
                // Locale.ROOT keeps lowercasing the same under every device locale. For example,
                // keys "abc" and "ABD" become "abc" and "abd", which differ only at the last
                // letter.
                String lower = ChannelViewModel.channelSortKey(channelViewModel2, channel).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                Channel channel2 = (Channel) second;
                Intrinsics.checkNotNull(channel2);
                return CollectionUtils.compareValues(lower, ChannelViewModel.channelSortKey(channelViewModel2, channel2).toLowerCase(Locale.ROOT));
        }
    }
}
