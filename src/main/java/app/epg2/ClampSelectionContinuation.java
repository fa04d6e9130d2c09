/*
 * Runs as a coroutine body that pulls a shared selection index back inside the index range of a
 * list. The constructor captures the list and the MutableIntState. create copies both into a new
 * instance bound to a fresh continuation. invoke calls create and then invokeSuspend, which clamps
 * once and returns Unit without suspending.
 */
package app.epg2;

import android.support.v4.media.session.SluiceUiUtils;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.SluiceUtils;
import androidx.compose.runtime.MutableIntState;

public final class ClampSelectionContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final MutableIntState selectedIndex;

    public ClampSelectionContinuation(List list, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClampSelectionContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClampSelectionContinuation(this.items, this.selectedIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        // the value is unused; the read only loads EpgLayout
        float layoutSize = EpgLayout.baseSize;
        int current = this.selectedIndex.getIntValue();
        int lastIndex = ListUtils.lastIndex(this.items);
        // When lastIndex is negative, for example -1, the range becomes [0, 0] and the selection
        // is forced to 0, so coerceInInt is never given a maximum below its minimum.
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        // Example: current 7 with lastIndex 4 writes 4, current -2 writes 0, and current 3 writes
        // 3 back unchanged.
        this.selectedIndex.setIntValue(SluiceUiUtils.coerceInInt(current, 0, lastIndex));
        return Unit.INSTANCE;
    }
}
