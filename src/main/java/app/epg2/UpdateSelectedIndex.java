/*
 * Coroutine body that moves the navigation selection to the candidate equal, ignoring case, to the
 * current value state, or to index 0 when none matches. It searches the list, clamps the result to
 * the list bounds and writes a copy of the navigation state that carries the new index. create
 * copies the captured values for a continuation and invoke runs it straight away; nothing
 * suspends.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import epg.navigation.NavigationState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateSelectedIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $candidates;
    public final MutableState<NavigationState> $selectionState;
    public final State<String> $valueState;

    public UpdateSelectedIndex(List<String> list, State<String> state, MutableState<NavigationState> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$candidates = list;
        this.$valueState = state;
        this.$selectionState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectedIndex) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateSelectedIndex(this.$candidates, this.$valueState, this.$selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer numValueOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list must stop here: its last index is -1, and coerceIn with the range 0..-1
        // would throw IllegalArgumentException.
        if (this.$candidates.isEmpty()) {
            return Unit.INSTANCE;
        }
        List<String> list = this.$candidates;
        State<String> state = this.$valueState;
        // The value state is read again for each candidate, so each comparison uses whatever the
        // state holds at that moment.
        Iterator<String> it2 = list.iterator();
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            }
            if (StringsKt.equals(it2.next(), state.getValue(), true)) {
                break;
            }
            i++;
        }
        numValueOf = Integer.valueOf(i);
        if (numValueOf.intValue() < 0) {
            numValueOf = null;
        }
        // A missing match becomes 0, and clamping keeps the index within 0..lastIndex. With
        // candidates en, fr, de, a value of "FR" selects 1 and "es" selects 0.
        this.$selectionState.setValue(NavigationState.copy$default(this.$selectionState.getValue(), null, RangesKt.coerceIn(numValueOf != null ? numValueOf.intValue() : 0, 0, CollectionsKt.getLastIndex(this.$candidates)), 0, 0L, 13));
        return Unit.INSTANCE;
    }
}
