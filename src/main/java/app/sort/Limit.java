package app.sort;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator made with a kind. Kind 10 orders saved multi-screen window rects (map entries of slot
 * id to rect) by slot id, so a layout is written in slot order.
 */
public final class Limit implements Comparator {
    public final int kind;

    public Limit(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) first).getKey(), (Comparable) ((Map.Entry) second).getKey());
    }
}
