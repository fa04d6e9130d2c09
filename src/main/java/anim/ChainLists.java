package anim;

import java.util.ArrayList;
import java.util.List;

import results.ResultSource;

/** List helpers of animation chains. */
public final class ChainLists {
    private ChainLists() {
    }

    /** The items of the source, in order. */
    public static List collectItems(ResultSource source) {
        List items = new ArrayList();
        for (Object item : source) {
            items.add(item);
        }
        return items;
    }
}
