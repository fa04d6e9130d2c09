package app.epg;

import java.util.Iterator;

/** Iterator over the entries handed in; kind records which caller made it. */
public final class EntryIterator implements Iterator {
    public final int kind;
    private final Iterator entries;

    public EntryIterator(int kind, Iterable entries) {
        this.kind = kind;
        this.entries = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
