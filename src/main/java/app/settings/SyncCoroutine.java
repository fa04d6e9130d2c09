/*
 * Coroutine that resets focus and then moves it to one requester. DvrSettingsScreen launches it
 * with the requester its body gives to the first toggle. invoke builds a fresh copy and runs it
 * once with Unit, and the body never suspends.
 */
package app.settings;

import app.core.SluiceUtils;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Focus manager whose current focus is cleared first.
     */
    public final FocusManager settingsStore;
    /**
     * Requester that receives focus once clearing is done.
     */
    public final FocusRequester syncer;

    public SyncCoroutine(FocusManager settingsStore, FocusRequester syncer, Continuation continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
        this.syncer = syncer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.settingsStore, this.syncer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        // Passing true forces the clear even from a node that would otherwise keep focus.
        this.settingsStore.clearFocus(true);
        // requestFocus runs only after clearFocus(true) returns.
        this.syncer.requestFocus();
        return Unit.INSTANCE;
    }
}
