/*
 * Applies the outcome of one row load to a ChannelViewModel, but only while loadGeneration still
 * equals the generation captured at launch. It copies rows, the time range, query and index into
 * repo, then rebuilds one ChannelTimeline per channel from the fresh and previous rows. It
 * publishes the timelines and an EpgRowWindow, adds keys to loadingKeys and turns loading off.
 * When autoSelect is set, it also reselects the channel matching selectedKey. a0 runs g on a copy
 * made by c, which carries every captured field over.
 */
package app.sync;

import app.channel.ChannelTimeline;
import app.live.Channel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MergeRowsCoroutine extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel repo;
    public final long generation;
    public final List rows;
    public final long rangeStart;
    public final long rangeEnd;
    public final String query;
    public final int index;
    public final List channels;
    public final List previousRows;
    public final List freshRows;
    public final boolean autoSelect;
    public MergeRowsCoroutine(long generation, ChannelViewModel repo, List rows, long rangeStart, long rangeEnd, String query, int index, List channels, List previousRows, List freshRows, boolean autoSelect, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.generation = generation;
        this.repo = repo;
        this.rows = rows;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.query = query;
        this.index = index;
        this.channels = channels;
        this.previousRows = previousRows;
        this.freshRows = freshRows;
        this.autoSelect = autoSelect;
    }
    @Override
    public final Object a0(Object scope, Object completion) {
        return ((MergeRowsCoroutine) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .g(q4.m_2.a);
    }
    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation completion) {
        return new MergeRowsCoroutine(generation, repo, rows, rangeStart, rangeEnd, query, index, channels, previousRows, freshRows, autoSelect, completion);
    }
    @Override public Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        ChannelViewModel repo = this.repo;
        // Returning before any write keeps an outdated result from replacing repo's state.
        if (generation != repo.loadGeneration) return q4.m_2.a;
        repo.rows = rows;
        repo.rangeStart = rangeStart;
        repo.rangeEnd = rangeEnd;
        repo.query = query;
        repo.loadPending = false;
        repo.index = index;
        List channels = this.channels;
        E4.k_2.f("channels", channels);
        Iterable previousRows = this.previousRows;
        E4.k_2.f("previousRows", previousRows);
        Iterable freshRows = this.freshRows;
        E4.k_2.f("freshRows", freshRows);
        int previousExpected = r4.y_2.j(r4.o_2.F(previousRows, 10));
        // Keyed by ChannelViewModel.channelKey; put overwrites, so if two previous rows share a
        // key the later one wins (the same holds for freshByKey below).
        LinkedHashMap previousByKey = new LinkedHashMap(previousExpected < 16 ? 16 : previousExpected);
        for (Object item : previousRows) {
            Channel value = ((ChannelTimeline) item).channel;
            E4.k_2.f("p0", value);
            previousByKey.put(ChannelViewModel.channelKey(value), item);
        }
        int freshExpected = r4.y_2.j(r4.o_2.F(freshRows, 10));
        LinkedHashMap freshByKey = new LinkedHashMap(freshExpected < 16 ? 16 : freshExpected);
        for (Object item : freshRows) {
            Channel value = ((ChannelTimeline) item).channel;
            E4.k_2.f("p0", value);
            freshByKey.put(ChannelViewModel.channelKey(value), item);
        }
        // For each channel, the fresh row is used first, then the previous row, then a new
        // ChannelTimeline with r4.u_2.u. merged therefore has exactly one entry per channel, in
        // channel order, and rows whose key matches no channel are dropped. Example: previous rows
        // for A and B, a fresh row for B, and channels A, B, C give A's previous row, B's fresh
        // row and a new timeline for C.
        ArrayList merged = new ArrayList(r4.o_2.F(channels, 10));
        for (Channel channel : (List<Channel>) channels) {
            E4.k_2.f("p0", channel);
            Object key = ChannelViewModel.channelKey(channel);
            Object timeline = freshByKey.get(key);
            if (timeline == null) {
                E4.k_2.f("p0", channel);
                key = ChannelViewModel.channelKey(channel);
                timeline = previousByKey.get(key);
                if (timeline == null) {
                    timeline = new ChannelTimeline(channel, r4.u_2.u);
                }
            }
            merged.add(timeline);
        }
        repo.timelines.setValue(merged);
        EpgRowWindow window = new EpgRowWindow(index, rows.size(), query);
        repo.rowWindow.setValue(window);
        LinkedHashSet loading = repo.loadingKeys;
        ArrayList freshKeys = new ArrayList(r4.o_2.F(freshRows, 10));
        for (Object item : freshRows) {
            freshKeys.add(ChannelViewModel.channelKey(((ChannelTimeline) item).channel));
        }
        Set freshKeySet = r4.m_2.r0(freshKeys);
        ArrayList channelKeys = new ArrayList(r4.o_2.F(channels, 10));
        Iterator iter2 = channels.iterator();
        while (iter2.hasNext()) {
            channelKeys.add(ChannelViewModel.channelKey((Channel) iter2.next()));
        }
        Set channelKeySet = r4.m_2.r0(channelKeys);
        // loadingKeys gains whatever r4.m_2.W builds from the fresh-row key set and the channel
        // key set; this method only adds to it.
        kotlin.collections.CollectionsKt.addAll(loading, r4.m_2.W((Iterable) freshKeySet, (Iterable) channelKeySet));
        // loading is set false only after the timelines and the row window have been published.
        repo.loading.setValue(Boolean.FALSE);
        if (autoSelect) {
            // Finds the position of the first channel whose key matches selectedKey, or -1 when
            // none does. For example, keys x, y, z with selectedKey y give i = 1 and
            // selectChannel(1); when no key matches, nothing is selected.
            Iterator iter = channels.iterator();
            int i = 0;
            while (true) {
                if (iter.hasNext()) {
                    Channel next = (Channel) iter.next();
                    if (E4.k_2.a(ChannelViewModel.channelKey(next), repo.selectedKey)) break;
                    i++;
                    continue;
                }
                i = -1;
                break;
            }
            if (i >= 0) {
                repo.selectChannel(i);
            }
        }
        return q4.m_2.a;
    }
}
