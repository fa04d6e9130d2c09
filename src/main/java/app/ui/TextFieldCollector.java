package app.ui;

import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.Launcher;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import pointer.StateHolder;
import results.Failures;
import suspending.SuspendBlock;

public final class TextFieldCollector extends SuspendBlock implements TwoArgFunction {
    public Object coroutineScope;
    public final StateHolder stateHolder;
    public final IdTimePair idTimePair;

    public TextFieldCollector(StateHolder stateHolder, IdTimePair idTimePair, ContinuationRef continuation) {
        this.stateHolder = stateHolder;
        this.idTimePair = idTimePair;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given scope, so state never carries over
        // between runs.
        return ((TextFieldCollector) create((kotlinx.coroutines.CoroutineScope) scope, (ContinuationRef) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object coroutineScope, ContinuationRef continuation) {
        // The copy shares the same stateHolder and idTimePair; only the scope and continuation
        // differ.
        TextFieldCollector collector = new TextFieldCollector(stateHolder, idTimePair, continuation);
        collector.coroutineScope = coroutineScope;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here before any job is launched.
        Failures.throwIfFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        StateHolder holder;
        IdTimePair pair;
        // Both jobs start undispatched in the same scope.
        Launcher.launch(scope, null, 4, new StateObserver(holder = this.stateHolder, pair = idTimePair, null), 1);
        // Both jobs receive the same holder and pair. The value returned is whatever the second
        // launch returns.
        return Launcher.launch(scope, null, 4, new ImportBatchStep(holder, pair, null), 1);
    }
}
