package requests;

import vectors.ItemVector;

/** The pending bring-into-view requests of a scroller, the newest last. */
public final class RequestQueue {
    public final ItemVector items = new ItemVector(new Object[16]);
}
