/*
 * Adapts one object to many callback interfaces by keeping two untyped slots, store and delegate,
 * which each method casts to the types its own role needs, so an instance only works for the role
 * its constructor arguments fit. Roles include reading transport-stream program entries into
 * section readers, collecting emoji spans, forwarding HTTP results to a callback, wrapping
 * data-source and playlist-parser factories, applying text edit commands, publishing work state,
 * posting tasks to a Handler, relaying media source events with remapped period ids, and tracking
 * per-ViewHolder records. Methods share state only through the two slots, and every event relay
 * routes through resolvePeriodId.
 */
package app.live;

import android.os.CancellationSignal;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaEventRelay implements A1.r_2, M2.x_2, EmojiProcessCallback, X4.e_2, s2.A_2, androidx.media3.datasource.DataSource.Factory, F1.L_2, y1.m_2, SlotReusePolicy {
    /**
     * Holds the role's primary object, such as the BitReader, the SpannableStringBuilder, the
     * response callback, the Handler, the MediaSourceHolder or the ViewHolder record map; a method
     * used on an instance built for another role fails on its cast when the slot holds a different
     * type.
     */
    public Object store;
    /**
     * Holds the partner object for the same role, for example the TsExtractorState that receives
     * readers, the parsing call, the SettableFuture, the edit buffer or the LongSparseArray of
     * holders.
     */
    public Object delegate;

    /**
     * Takes delegate first and store second, the reverse order of the two-argument constructor.
     */
    public MediaEventRelay(Object delegate, Object store, boolean z7) {
        this.delegate = delegate;
        this.store = store;
    }

    /**
     * Leaves both slots null; the Handler-based methods then post nothing until store is assigned.
     */
    public MediaEventRelay() {
    }

    public MediaEventRelay(Object store, Object delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    /**
     * Case 5 sets up a lifecycle store with a SettableFuture listener target. Case 12 builds a 16-slot
     * reference array with a ReferenceQueue. Any other value builds the SimpleArrayMap/LongSparseArray pair that the
     * record methods further down rely on.
     */
    public MediaEventRelay(int i) {
        switch (i) {
            case 5:
                this.store = new androidx.lifecycle.MutableLiveData();
                this.delegate = androidx.work.impl.utils.futures.SettableFuture.create();
                // Runs only after both fields are assigned, because addListener writes to the
                // LiveData and may complete the future.
                addListener(M2.x_2.j);
                return;
            case 12:
                this.store = new ReferenceTable(new Reference[16]);
                this.delegate = new ReferenceQueue<>();
                return;
            default:
                this.store = new androidx.collection.SimpleArrayMap(0);
                this.delegate = new LongSparseArray();
                return;
        }
    }

    @Override
    public void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, androidx.media3.extractor.ExtractorOutput output, s2.F idGenerator) {
    }

    /**
     * Reads a section laid out like an MPEG-TS program association table: first byte 0,
     * section-syntax bit 0x80 set in the second, six more header bytes skipped, then 4-byte
     * entries of a 16-bit program number, 3 reserved bits and a 13-bit PID. A section failing
     * either of the first two checks is ignored.
     */
    @Override
    public void c(androidx.media3.common.util.ParsableByteArray buffer) {
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        if ((buffer.readUnsignedByte() & 128) == 0) {
            return;
        }
        buffer.skipBytes(6);
        // Example: 12 bytes left after the header give 3 entries.
        int entryCount = buffer.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            // Each entry's 4 bytes are copied into the BitReader's array d before its bit fields
            // are read.
            BitReader bits = (BitReader) this.store;
            buffer.readBytes(bits.d, 0, 4);
            bits.q(0);
            int programNumber = bits.i(16);
            bits.t(3);
            // Program number 0 gets no reader; only entries with a nonzero number register one.
            if (programNumber == 0) {
                bits.t(13);
            } else {
                int pid = bits.i(13);
                TsExtractorState extractor = (TsExtractorState) this.delegate;
                // A PID that already has a reader keeps it, so a repeated section neither replaces
                // readers nor raises extractor.n again.
                if (extractor.h.get(pid) == null) {
                    extractor.h.put(pid, new SectionReader(new PidSectionTarget(extractor, pid)));
                    extractor.n++;
                }
            }
        }
        // Unless the state's a field equals 2, the entry keyed 0 in h is dropped once a section
        // passing both checks has been read.
        if (((TsExtractorState) this.delegate).a != 2) {
            ((TsExtractorState) this.delegate).h.remove(0);
        }
    }

    /**
     * Adds at most one span per reported range and always returns true.
     */
    @Override
    public boolean f(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // When bit 4 of metadata.c is set, the range gets no span.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The builder is made on the first span, copying a Spannable input or wrapping plain text,
        // so when store began null, d returns null until a span has been added.
        if (((android.text.SpannableStringBuilder) this.store) == null) {
            this.store = new android.text.SpannableStringBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((T3.f_2) this.delegate).getClass();
        // The span covers start to end with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge stays outside it; the getClass call above throws if delegate is
        // null.
        EmojiMetadataSpan span = new EmojiMetadataSpan(metadata);
        ((android.text.SpannableStringBuilder) this.store).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public Object d() {
        return (android.text.SpannableStringBuilder) this.store;
    }

    /**
     * Parses the response with the stored call's d; if that throws, the error goes once to
     * callback a and the method stops, otherwise the result goes to callback c. Throws from either
     * callback are passed to FatalErrors.r and then printed rather than escaping to OkHttp.
     */
    @Override
    public void l(okhttp3.Response response) {
        m5.g_2 callback = (m5.g_2) this.store;
        m5.y_2 call = (m5.y_2) this.delegate;
        m5.P_2 parsed;
        try {
            parsed = call.d(response);
        } catch (Throwable th) {
            FatalErrors.r(th);
            try {
                callback.a(call, th);
            } catch (Throwable th2) {
                FatalErrors.r(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.c(call, parsed);
        } catch (Throwable th) {
            FatalErrors.r(th);
            th.printStackTrace();
        }
    }

    /**
     * Every source created wraps a fresh source from the factory in store together with the same
     * SnapshotHolder from delegate.
     */
    @Override
    public androidx.media3.datasource.DataSource createDataSource() {
        return new app.datasource.CookieStrippingDataSource(((androidx.media3.datasource.DataSource.Factory) this.store).createDataSource(), (app.player.SnapshotHolder) this.delegate);
    }

    /**
     * Reports the failure against the stored call in delegate, not the okhttp3.Call argument.
     */
    @Override
    public void a(okhttp3.Call call, IOException iOException) {
        try {
            ((m5.g_2) this.store).a((m5.y_2) this.delegate, iOException);
        } catch (Throwable th) {
            FatalErrors.r(th);
            th.printStackTrace();
        }
    }

    /**
     * Both parser paths wrap the store factory's parser in FilteringManifestParser with the same
     * list from delegate.
     */
    @Override
    public J1.p_2 o() {
        return new FilteringManifestParser(((A1.r_2) this.store).o(), (List) this.delegate);
    }

    @Override
    public J1.p_2 r(MultivariantPlaylist request, MediaPlaylist parser) {
        return new FilteringManifestParser(((A1.r_2) this.store).r(request, parser), (List) this.delegate);
    }

    /**
     * Reads the current policy from the MutableState in delegate; a null value means none is set
     * and throws IllegalStateException.
     */
    public androidx.compose.ui.layout.MeasurePolicy getMeasurePolicy() {
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) ((androidx.compose.runtime.MutableState) this.delegate).getValue();
        if (measurePolicy != null) {
            return measurePolicy;
        }
        throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
    }

    /**
     * Compares two items by the values store's b gives for them, through E4.k_2.a.
     */
    @Override
    public boolean h(Object obj, Object obj2) {
        y.r_2 factory = (y.r_2) this.store;
        return E4.k_2.a(factory.b(obj), factory.b(obj2));
    }

    /**
     * Caps slot ids at seven per key: the count map is emptied on every call, and any id met when
     * its key's count is already 7 is removed from slotIds.u. Example: nine ids with one key keep
     * the first seven and remove the last two.
     */
    @Override
    public void i(SlotIdsSet slotIds) {
        E4.k_2.f("slotIds", slotIds);
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.delegate;
        linkedHashMap.clear();
        Iterator it = slotIds.u.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object key = ((y.r_2) this.store).b(next);
            Integer num = (Integer) linkedHashMap.get(key);
            int intValue = num != null ? num.intValue() : 0;
            if (intValue == 7) {
                it.remove();
            } else {
                linkedHashMap.put(key, Integer.valueOf(intValue + 1));
            }
        }
    }

    /**
     * Applies the commands in list order to the buffer in delegate, then snapshots its text, its v
     * to w range and its composition into store and returns that snapshot.
     */
    public E0.x_2 applyEditCommands(List list) {
        E4.k_2.f("editCommands", list);
        E0.g_2 command = null;
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                command = (E0.g_2) list.get(i);
                command.a((E0.h_2) this.delegate);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((app.ui.EditBufferText) ((E0.h_2) this.delegate).z).f();
            String composition = String.valueOf(((E0.h_2) this.delegate).f());
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRanges.f(androidx.compose.ui.text.TextRangeKt.TextRange(((E0.h_2) this.delegate).v, ((E0.h_2) this.delegate).w)) + "):");
            sb.append('\n');
            r4.m_2.Y(list, sb, new app.ui.SwitchLambda(command, 10, this), 60);
            String sb2 = sb.toString();
            E4.k_2.e("StringBuilder().apply(builderAction).toString()", sb2);
            throw new RuntimeException(sb2, e);
        }
        String text = ((app.ui.EditBufferText) ((E0.h_2) this.delegate).z).toString();
        // store is replaced only after a whole batch succeeds, so a failed batch leaves the
        // earlier snapshot in place.
        this.store = new E0.x_2(new y0.d_2(text, null, 6), androidx.compose.ui.text.TextRangeKt.TextRange(((E0.h_2) this.delegate).v, ((E0.h_2) this.delegate).w), ((E0.h_2) this.delegate).f());
        return (E0.x_2) this.store;
    }

    /**
     * Every state is posted to the LiveData, which delivers it later on the main thread; Success
     * completes the future with the state, Failure fails it with its cause, and other states leave
     * it pending. A future that is already complete ignores later set calls.
     */
    public void addListener(android.support.v4.media.session.b_2 state) {
        ((androidx.lifecycle.MutableLiveData) this.store).postValue(state);
        if (state instanceof app.common.Success) {
            ((androidx.work.impl.utils.futures.SettableFuture) this.delegate).set(state);
        } else if (state instanceof app.common.Failure) {
            ((androidx.work.impl.utils.futures.SettableFuture) this.delegate).setException(((app.common.Failure) state).cause);
        }
    }

    /**
     * The empty synchronized block waits until no other thread holds l's monitor before the notify
     * task is posted; with no Handler in store nothing is posted.
     */
    public void notifyLocked(v1.f_2 l) {
        synchronized (l) {
        }
        Handler handler = (Handler) this.store;
        if (handler != null) {
            handler.post(new DeferredNotifyTask(this, l, 1));
        }
    }

    /**
     * Posts only when store holds a Handler; with a null handler the misfire is dropped.
     */
    public void postDeferred(o1.g0_2 misfire) {
        Handler handler = (Handler) this.store;
        if (handler != null) {
            handler.post(new DeferredMisfireTask(this, 3, misfire));
        }
    }

    /**
     * Each event relay resolves the ids first and drops the event when resolvePeriodId returns
     * null; otherwise it builds a task for the event and hands it to c of the r1.s_2 in the
     * delegate's i field. This one uses MediaLoadDataDispatch variant 1, while D uses variant 0.
     */
    @Override
    public void A(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new MediaLoadDataDispatch(this, pair, mediaLoadData, 1));
        }
    }

    /**
     * E, H, k and q all use DrmEventDispatch and differ only in its variant number: 1, 0, 2 and 3.
     */
    @Override
    public void E(int windowIndex, F1.D_2 mediaPeriodId) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new DrmEventDispatch(this, pair, 1));
        }
    }

    /**
     * The state value is carried into DrmSessionStateTask with variant 3.
     */
    @Override
    public void e(int windowIndex, F1.D_2 mediaPeriodId, int state) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new DrmSessionStateTask(this, pair, state, 3));
        }
    }

    @Override
    public void H(int windowIndex, F1.D_2 mediaPeriodId) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new DrmEventDispatch(this, pair, 0));
        }
    }

    @Override
    public void k(int windowIndex, F1.D_2 mediaPeriodId) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new DrmEventDispatch(this, pair, 2));
        }
    }

    @Override
    public void m(int windowIndex, F1.D_2 mediaPeriodId, Exception exc) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new F1.F(this, pair, exc, 9));
        }
    }

    /**
     * n, p and v all use LoadEventDispatch, with variants 1, 2 and 0.
     */
    @Override
    public void n(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public void p(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 2));
        }
    }

    @Override
    public void q(int windowIndex, F1.D_2 mediaPeriodId) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new DrmEventDispatch(this, pair, 3));
        }
    }

    /**
     * Also carries the IOException and the z7 flag into LoadErrorTask, variant 1.
     */
    @Override
    public void u(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, IOException iOException, boolean z7) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new LoadErrorTask(this, pair, loadEventInfo, mediaLoadData, iOException, z7, 1));
        }
    }

    @Override
    public void v(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 0));
        }
    }

    /**
     * Returns the pair of window index plus holder.d and the resolved id. A null id gives a null
     * resolved id, but a non-null id whose d matches no entry of holder.c returns null, which
     * makes every caller drop its event. Example: windowIndex 2 with holder.d 5 gives 7.
     */
    public Pair resolvePeriodId(int windowIndex, F1.D_2 mediaPeriodId) {
        F1.D_2 resolved;
        MediaSourceHolder holder = (MediaSourceHolder) this.store;
        if (mediaPeriodId != null) {
            int i2 = 0;
            while (true) {
                if (i2 < holder.c.size()) {
                    if (((F1.D_2) holder.c.get(i2)).d == mediaPeriodId.d) {
                        Object uid = holder.b;
                        int ignored = v1.f0_2.k;
                        // The resolved id is derived from mediaPeriodId with a pair of holder.b
                        // and the id's a field.
                        resolved = mediaPeriodId.a(Pair.create(uid, mediaPeriodId.a));
                        break;
                    }
                    i2++;
                } else {
                    resolved = null;
                    break;
                }
            }
            if (resolved == null) {
                return null;
            }
        } else {
            resolved = null;
        }
        return Pair.create(Integer.valueOf(windowIndex + holder.d), resolved);
    }

    /**
     * Clears the lowest bit of the holder's flags, so 13 becomes 12; a holder with no record is
     * ignored.
     */
    public void clearPendingFlag(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        InfoRecord record = (InfoRecord) ((androidx.collection.SimpleArrayMap) this.store).get(holder);
        if (record == null) {
            return;
        }
        record.a &= -2;
    }

    public void removeEntry(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        LongSparseArray entries = (LongSparseArray) this.delegate;
        // The scan runs from the end, so only the last matching slot is marked with the DeletedSlotMarker.a
        // sentinel. The u flag is set only when the slot was not already marked.
        int g = entries.g() - 1;
        while (g >= 0) {
            if (holder != entries.i(g)) {
                g--;
                continue;
            }
            Object[] objArr = entries.w;
            if (objArr[g] != DeletedSlotMarker.a) {
                objArr[g] = DeletedSlotMarker.a;
                entries.u = true;
            }
            break;
        }
        // The holder's record in store is removed as well, so neither structure keeps it.
        InfoRecord record = (InfoRecord) ((androidx.collection.SimpleArrayMap) this.store).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            // The record is reset before it is handed back to the InfoRecord.d pool.
            InfoRecord.d.m(record);
        }
    }

    /**
     * mask 4 returns record.b and mask 8 returns record.c, but only when the record has that bit,
     * which is cleared first. When neither 4 nor 8 remains, the record is removed and recycled
     * even if bit 1 stays set. Example: flags 13 with mask 4 leave 9 and keep the record; then
     * mask 8 leaves 1 and removes it.
     */
    public A2.J_2 takeCallback(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int mask) {
        androidx.collection.SimpleArrayMap records = (androidx.collection.SimpleArrayMap) this.store;
        int index = records.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = (InfoRecord) records.valueAt(index);
        if (record != null) {
            int flags = record.a;
            if ((mask & flags) != 0) {
                int remaining = flags & (~mask);
                record.a = remaining;
                A2.J_2 info;
                if (mask == 4) {
                    info = record.b;
                } else if (mask == 8) {
                    info = record.c;
                } else {
                    // A mask other than 4 or 8 that overlaps the flags throws only after those
                    // bits have been cleared from the record.
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                if ((remaining & 12) == 0) {
                    records.removeAt(index);
                    record.a = 0;
                    record.b = null;
                    record.c = null;
                    InfoRecord.d.m(record);
                }
                return info;
            }
        }
        return null;
    }

    /**
     * Takes a record from InfoRecord.a() on first use, then stores the callback in c and sets bit
     * 8, so takeCallback(holder, 8) can return it.
     */
    public void setEntryCallback(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, A2.J_2 callback) {
        androidx.collection.SimpleArrayMap records = (androidx.collection.SimpleArrayMap) this.store;
        InfoRecord record = (InfoRecord) records.get(holder);
        if (record == null) {
            record = InfoRecord.a();
            records.put(holder, record);
        }
        record.c = callback;
        record.a |= 8;
    }

    /**
     * Builds a Room query with no bound arguments for the row with id 1 and passes it, a new
     * CancellationSignal and a ChannelDaoCallable of kind 9 to M2.A_2.J with the continuation.
     */
    public Object queryPlaybackState(kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = B2.E.a(0, "SELECT * FROM playback_state WHERE id = 1 LIMIT 1");
        CancellationSignal signal = new CancellationSignal();
        ChannelDaoCallable channelDaoCallable = new ChannelDaoCallable(this, 9, query);
        return M2.A_2.J((androidx.room.RoomDatabase) this.store, signal, channelDaoCallable, continuation);
    }

    @Override
    public void D(int windowIndex, F1.D_2 mediaPeriodId, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData) {
        Pair pair = resolvePeriodId(windowIndex, mediaPeriodId);
        if (pair != null) {
            ((r1.s_2) ((v1.a0_2) this.delegate).i).c(new MediaLoadDataDispatch(this, pair, mediaLoadData, 0));
        }
    }
}
