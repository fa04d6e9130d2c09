package app.channel;

import java.util.Comparator;

/**
 * Orders CategoryEntry values by name through r.m_2.f. Every kind compares the same way, and a
 * non-CategoryEntry argument fails the cast.
 */
public final class ChannelNameComparator implements Comparator {
    public final int kind;

    public ChannelNameComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        CategoryEntry categoryEntry = (CategoryEntry) obj;
        switch (i) {
            case 0:
                return r.m_2.f(categoryEntry.name, ((CategoryEntry) obj2).name);
            case 1:
                return r.m_2.f(categoryEntry.name, ((CategoryEntry) obj2).name);
            default:
                return r.m_2.f(categoryEntry.name, ((CategoryEntry) obj2).name);
        }
    }
}
