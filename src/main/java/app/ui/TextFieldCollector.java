/*
 * Suspend lambda that, when started in a coroutine scope, launches two child coroutines, a
 * StateObserver and an ImportBatchStep, both built from the same pointer-input scope and
 * IdTimePair. invoke() builds a fresh instance through create(), which copies the two captures and
 * records the scope, then runs invokeSuspend once. The body itself never suspends and returns
 * whatever the second launch returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import coroutines.Launcher;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import results.Failures;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextFieldCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create() and read by invokeSuspend; it stays null on an instance that create() has
     * not produced.
     */
    public Object coroutineScope;
    public final PointerInputScope stateHolder;
    public final IdTimePair idTimePair;

    public TextFieldCollector(PointerInputScope stateHolder, IdTimePair idTimePair, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.idTimePair = idTimePair;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create(), so separate starts do not share
        // coroutineScope.
        return ((TextFieldCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        TextFieldCollector collector = new TextFieldCollector(stateHolder, idTimePair, continuation);
        collector.coroutineScope = coroutineScope;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure; otherwise that value plays no further part.
        Failures.throwIfFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        PointerInputScope holder;
        IdTimePair pair;
        // Both jobs start undispatched in the same scope.
        Launcher.launch(scope, null, 4, new StateObserver(holder = this.stateHolder, pair = idTimePair, null), 1);
        // StateObserver is launched first, then ImportBatchStep, and the result of this second
        // launch becomes the lambda's result.
        return Launcher.launch(scope, null, 4, new ImportBatchStep(holder, pair, null), 1);
    }
}
