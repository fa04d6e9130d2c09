package sorting;

import app.channel.ChannelTimeline;
import epg.EpgChannelOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Orders a group's guide rows by the channel order chosen for it. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * PROVIDER keeps the rows as given; NUMBER sorts by channel number with unnumbered channels
     * last; NAME sorts by channel name, ignoring case. The sort is stable.
     */
    public static List sortChannels(List rows, EpgChannelOrder order, String groupName, Function1 selector) {
        ArrayList sorted = new ArrayList(rows);
        if (order == EpgChannelOrder.NUMBER) {
            sorted.sort(Comparator.comparingInt(row -> {
                int number = ((ChannelTimeline) row).channel.number;
                return number > 0 ? number : Integer.MAX_VALUE;
            }));
        } else if (order == EpgChannelOrder.NAME) {
            sorted.sort(Comparator.comparing(row -> {
                String name = ((ChannelTimeline) row).channel.name;
                return name == null ? "" : name;
            }, String.CASE_INSENSITIVE_ORDER));
        }
        return sorted;
    }
}
