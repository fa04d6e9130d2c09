/*
 * A one-argument lookup over a captured map, where mode chooses how the key is built. Mode 0 takes
 * a Channel and returns the String stored under its groupId as text. Every other mode takes a
 * String, lower-cases it and returns its Integer rank, or Integer.MAX_VALUE when the map has no
 * entry, so unlisted names rank after all listed ones.
 */
package app.epg2;

import java.util.Locale;
import java.util.Map;

import app.live.Channel;

public final class ChannelSortMapper extends E4.l_2 implements D4.c_2 {
    public final int mode;
    /**
     * Mode 0 casts map values to String and the other modes cast them to Integer. The map given
     * must therefore hold the value type the chosen mode reads, or the cast throws.
     */
    public final Map order;

    public ChannelSortMapper(final Map order, final int bindingIndex) {
        super(1);
        this.mode = bindingIndex;
        this.order = order;
    }

    @Override
    public final Object j(final Object o) {
        final int mode = this.mode;
        final Map order = this.order;
        switch (mode) {
            default: {
                final String s = (String)o;
                E4.k_2.f("it", s);
                // Locale.ROOT keeps the key independent of the device language. Example: with
                // order {"news"=0}, "NEWS" gives 0 and "Sports" gives Integer.MAX_VALUE.
                final String lowerCase = s.toLowerCase(Locale.ROOT);
                E4.k_2.e("toLowerCase(...)", lowerCase);
                final Integer found = (Integer)order.get(lowerCase);
                Integer rank;
                if ((rank = found) == null) {
                    rank = Integer.MAX_VALUE;
                }
                return rank;
            }
            case 2: {
                final String s2 = (String)o;
                E4.k_2.f("it", s2);
                final String lowerCase2 = s2.toLowerCase(Locale.ROOT);
                E4.k_2.e("toLowerCase(...)", lowerCase2);
                final Integer found = (Integer)order.get(lowerCase2);
                Integer rank;
                if ((rank = found) == null) {
                    rank = Integer.MAX_VALUE;
                }
                return rank;
            }
            case 1: {
                final String s3 = (String)o;
                E4.k_2.f("it", s3);
                final String lowerCase3 = s3.toLowerCase(Locale.ROOT);
                E4.k_2.e("toLowerCase(...)", lowerCase3);
                final Integer found = (Integer)order.get(lowerCase3);
                Integer rank;
                if ((rank = found) == null) {
                    rank = Integer.MAX_VALUE;
                }
                return rank;
            }
            case 0: {
                final Channel channel = (Channel)o;
                E4.k_2.f("channel", channel);
                // Returns null when the group has no entry in the map.
                return (String)order.get(String.valueOf(channel.groupId));
            }
        }
    }
}
