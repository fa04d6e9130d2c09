package app.channel;

import java.util.Comparator;

/**
 * Orders CategoryMeta values by name through r.m_2.f. Every kind compares the same way, and a
 * non-CategoryMeta argument fails the cast.
 */
public final class ChannelNameComparator implements Comparator {
    public final int kind;

    public ChannelNameComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        CategoryMeta categoryEntry = (CategoryMeta) obj;
        switch (i) {
            case 0:
                return r.m_2.f(categoryEntry.name, ((CategoryMeta) obj2).name);
            case 1:
                return r.m_2.f(categoryEntry.name, ((CategoryMeta) obj2).name);
            default:
                return r.m_2.f(categoryEntry.name, ((CategoryMeta) obj2).name);
        }
    }
}
