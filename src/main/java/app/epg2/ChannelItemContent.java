/*
 * A two-argument composable lambda that re-runs Defaults.ChannelItem with the values captured at
 * construction, using the composer it is given, and returns q4.m_2.a.
 */
package app.epg2;

import java.util.List;

public final class ChannelItemContent extends E4.l_2 implements D4.e_2 {
    public final long id;
    public final String title;
    public final long timestamp;
    public final boolean selected;
    public final String subtitle;
    public final List items;
    public final String label;
    public final int width;
    public final int height;

    public ChannelItemContent(final long id, final String title, final long timestamp, final boolean selected, final String subtitle, final List items, final String label, final int width, final int height) {
        super(2);
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.selected = selected;
        this.subtitle = subtitle;
        this.items = items;
        this.label = label;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // The int passed as the second argument is read and then discarded. The changed mask comes
        // instead from the stored width with its lowest bit forced on, passed through J.q_2.Z.
        final int changed = J.q_2.Z(this.width | 0x1);
        final String label = this.label;
        // Argument order matters: label goes before the composer, the derived mask after it, and
        // height last.
        Defaults.ChannelItem(this.id, this.title, this.timestamp, this.selected, this.subtitle, this.items, label, composer, changed, this.height);
        return q4.m_2.a;
    }
}
