/*
 * Starts a coroutine that subscribes to tracker.track(workSpec) and feeds each state it emits to
 * the listener. invoke builds a fresh instance through create and starts it. At label 0,
 * invokeSuspend hands the flow a StateCollector. The collector turns each WorkManager
 * ConstraintsState into the project's ConstraintsMet or ConstraintsNotMet and passes it to the
 * listener along with the work spec. Label 1 is reached only when the collection resumes this
 * object after suspending.
 */
package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the tracker's constraint states for one work spec and hands each to the listener, as
 * WorkConstraintsTracker.listen does. It runs until its job is cancelled.
 */
public final class TrackConstraintsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, 1 once collection has started; any other value means
     * resume came without invoke.
     */
    public int label;
    public final WorkConstraintsTracker tracker;
    public final WorkSpec workSpec;
    public final ConstraintsListener listener;

    public TrackConstraintsCoroutine(WorkConstraintsTracker tracker, WorkSpec workSpec, ConstraintsListener listener, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.workSpec = workSpec;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The instance from create carries this one's tracker, spec and listener, and only that
        // copy's label advances.
        return ((TrackConstraintsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackConstraintsCoroutine(this.tracker, this.workSpec, this.listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in at the start.
                ResultKt.throwOnFailure(result);
                // Set before collect, so a suspended collection resumes into case 1 rather than
                // starting a second collection.
                this.label = 1;
                // When collect suspends it returns COROUTINE_SUSPENDED, which is passed upward;
                // this object is resumed later with the collection's outcome.
                if (this.tracker.track(this.workSpec).collect(new StateCollector(this.listener, this.workSpec), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows the failure that ended the collection.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Hands each state to the listener, in the project's own state types. */
    static final class StateCollector implements FlowCollector<ConstraintsState> {
        private final ConstraintsListener listener;
        private final WorkSpec workSpec;

        StateCollector(ConstraintsListener listener, WorkSpec workSpec) {
            this.listener = listener;
            this.workSpec = workSpec;
        }

        @Override
        public final Object emit(ConstraintsState state, Continuation completion) {
            // Any state other than ConstraintsNotMet maps to the shared ConstraintsMet.INSTANCE; a
            // not-met state keeps its reason.
            ConstraintState projectState = state instanceof ConstraintsState.ConstraintsNotMet
                    ? new ConstraintsNotMet(((ConstraintsState.ConstraintsNotMet) state).getReason())
                    : ConstraintsMet.INSTANCE;
            this.listener.onConstraintsStateChanged(this.workSpec, projectState);
            // The listener is called directly, so emit does not suspend and returns Unit at once.
            return Unit.INSTANCE;
        }
    }
}
