/*
 * Runs as a coroutine body that turns a list of channels into ChannelTimeline entries with empty
 * program lists and returns them sorted by MathUtils.sortChannels, using the stored order mode,
 * group name and selector. invoke builds a fresh instance through create, which binds the caller's
 * continuation, and then runs invokeSuspend with Unit. The body has no suspension point, so the
 * sorted result is returned directly.
 */
package app.epg.channel;

import app.channel.ChannelTimeline;
import app.live.Channel;

import collections.CollectionUtils2;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import sorting.MathUtils;

import result.SluiceUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelSortCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List channels;
    public final epg.EpgChannelOrder orderMode;
    public final String groupName;
    public final Function1 selector;

    public ChannelSortCoroutine(List channels, epg.EpgChannelOrder seriesQueryHelper, String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.channels = channels;
        this.orderMode = seriesQueryHelper;
        this.groupName = str;
        this.selector = function1;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ChannelSortCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the four inputs into a new instance, so each run gets its own continuation while
        // sharing the same inputs.
        return new ChannelSortCoroutine(this.channels, this.orderMode, this.groupName, this.selector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSortChannels;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        List listS = this.channels;
        // The list is presized from CollectionUtils2.collectionSizeOrDefault, with 10 as the
        // fallback. Every element of channels must be a Channel, or the cast below throws
        // ClassCastException.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listS, 10));
        Iterator it = listS.iterator();
        while (it.hasNext()) {
            // Each timeline starts with EmptyList.INSTANCE, so sorting sees channel data only,
            // with no programs attached.
            arrayList.add(new ChannelTimeline((Channel) it.next(), EmptyList.INSTANCE));
        }
        objSortChannels = MathUtils.sortChannels(arrayList, this.orderMode, this.groupName, this.selector);
        return objSortChannels;
    }
}
