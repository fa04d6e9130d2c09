/*
 * A coroutine body that closes and resets the form only when built with shouldReset true and while
 * the form is open. In that case it passes twelve field states to BackupScreens.resetForm. invoke
 * creates a fresh copy through create and runs invokeSuspend straight away. There is no suspension
 * point, so the work completes within that call. When shouldReset is false, or the form is already
 * closed, no state changes.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance and copied into each instance made by create, so it cannot change between
     * construction and run.
     */
    public final boolean shouldReset;
    public final MutableState formOpen;
    public final MutableState firstField;
    public final MutableState secondField;
    public final MutableState thirdField;
    public final MutableState fourthField;
    public final MutableState fifthField;
    public final MutableState sixthField;
    public final MutableState seventhField;
    public final MutableState eighthField;
    public final MutableState ninthField;
    public final MutableState tenthField;
    public final MutableState eleventhField;
    public final MutableState twelfthField;

    public StateResetCoroutine(boolean shouldReset, MutableState formOpen, MutableState firstField, MutableState secondField, MutableState thirdField, MutableState fourthField, MutableState fifthField, MutableState sixthField, MutableState seventhField, MutableState eighthField, MutableState ninthField, MutableState tenthField, MutableState eleventhField, MutableState twelfthField, Continuation continuation) {
        super(2, continuation);
        this.shouldReset = shouldReset;
        this.formOpen = formOpen;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.eleventhField = eleventhField;
        this.twelfthField = twelfthField;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StateResetCoroutine stateResetCoroutine = (StateResetCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every captured state is passed in constructor order, with shouldReset first and
        // continuation last. A swapped argument here would hand the wrong states to resetForm.
        return new StateResetCoroutine(shouldReset, formOpen, firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, tenthField, eleventhField, twelfthField, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.shouldReset) {
            MutableState formOpen = this.formOpen;
            // Checking isFormOpen first means fields are reset only when an open form is being
            // closed.
            if (BackupScreens.isFormOpen(formOpen)) {
                // Closed before reset, in the same order as ResetAction.
                BackupScreens.setFormOpen(formOpen, false);
                BackupScreens.resetForm(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, tenthField, eleventhField, twelfthField);
            }
        }
        return Unit.INSTANCE;
    }
}
