package app.live;

import java.util.ArrayList;
import java.util.List;

/** One source of the list: b its uid, c the ids of its active periods, d its first window index. */
public final class MediaSourceHolder {
    public final Object b = new Object();
    public final List c = new ArrayList();
    public int d;
}
