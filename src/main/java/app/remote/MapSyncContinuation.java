/*
 * Continuation object for RemoteEpgService.buildTimeline: it keeps the owner service and fields
 * for a map, list, iterator, start time and recording snapshot, and g records the resumed value
 * before calling buildTimeline again with itself.
 */
package app.remote;

import app.live.DvrRecording;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapSyncContinuation extends w4.c_2 {
    public final RemoteEpgService owner;
    public int labelBits;
    public int labelBits2;
    public Object result;

    public Map savedMap;
    public LinkedHashMap linkedMap;
    public Iterator iterator;

    public List savedList;
    public long startMs;
    public DvrRecording snapshot;
    public RemoteEpgService savedOwner;
    public MapSyncContinuation(RemoteEpgService owner, kotlin.coroutines.Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object g(Object o) {
        this.result = o;
        // Only labelBits2 gets its top bit set, leaving labelBits unchanged; 0L is passed as
        // buildTimeline's first argument on this re-entry.
        this.labelBits2 |= Integer.MIN_VALUE;
        return owner.buildTimeline(0L, this);
    }
}
