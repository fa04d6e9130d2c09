package app.epg.jobs;

import java.util.List;

/** A row of live search results: the items the row lays out. */
public final class ActionType {
    public final List items;

    public ActionType(List items) {
        this.items = items;
    }
}
