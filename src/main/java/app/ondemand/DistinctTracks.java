package app.ondemand;

import app.sync.OnDemandCard;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes duplicate cards by key. When the group has a providerGroupId, it also stamps the group's
 * providerGroupId on every result.
 */
public final class DistinctTracks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List state;
    public final IntegratedOnDemandGroup tracks;


    public DistinctTracks(List list, IntegratedOnDemandGroup keys, Continuation c) {
        super(2, c);
        state = list;
        tracks = keys;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DistinctTracks) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DistinctTracks(state, tracks, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        j0.c_2.g0(obj);
        // Keeps the first card for each id
        Set seen = new HashSet();
        List<OnDemandCard> list = new ArrayList<>();
        for (Object obj2 : state) {
            OnDemandCard card = (OnDemandCard) obj2;
            // Ids are compared with equals and hashCode. Later duplicates are dropped, so the
            // output keeps the input order.
            if (seen.add(card.key)) {
                list.add(card);
            }
        }
        List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (OnDemandCard track : list) {
            // providerGroupId is the same for every card, so either all cards are copied or none
            // are.
            if (tracks.providerGroupId != null) {
                track = OnDemandCard.copy(track, null, null, null, null, null, null, null, null, null, null, null, String.valueOf(tracks.providerGroupId), 131071);
            }
            list2.add(track);

        }

        return list2;
    }
}
