/*
 * Turns Compose key events into a Boolean "handled" result for a player screen, in one of two
 * modes fixed by which constructor ran. Seek, fast-forward and rewind keys are forwarded to the
 * inner callback as a boxed key code: on type-2 events in mode 0, and on type-1 events in mode 1.
 * Other events of those keys are swallowed. Select, Enter and Center start a coroutine task on
 * their first type-2 event. On the type-1 event they cancel that task and call onBack, unless a
 * shared Boolean state is true. The two MutableState fields swap roles between modes.
 */
package app.ondemand;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import app.channels2.CursorUtil;
import java.util.concurrent.CancellationException;
import keyinput.KeyCode;
import keyinput.SluiceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DpadKeyHandler extends Lambda implements Function1 {
    // 0 forwards seek keys on key down, 1 forwards them on key up.
    public final int variant;
    public final Function1 inner;
    public final Function0 onBack;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Function0 onDone;

    /**
     * Mode 0 constructor. It differs from the mode-1 constructor only in taking onBack before
     * scope, so the argument order alone picks the mode.
     */
    public DpadKeyHandler(Function1 inner, Function0 onBack, CoroutineScope scope, MutableState stateA, MutableState stateB, Function0 onDone) {
        super(1);
        this.variant = 0;
        this.inner = inner;
        this.onBack = onBack;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onDone = onDone;
    }

    /**
     * Mode 1 constructor, with scope before onBack; here stateA is read as the Boolean flag and
     * stateB as the Job.
     */
    public DpadKeyHandler(Function1 inner, CoroutineScope scope, Function0 onBack, MutableState stateA, MutableState stateB, Function0 onDone) {
        super(1);
        this.variant = 1;
        this.inner = inner;
        this.scope = scope;
        this.onBack = onBack;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Unwraps the Android KeyEvent from the Compose wrapper and dispatches on the mode; the
        // Boolean from either handler is what invoke returns.
        return this.variant == 0 ? handleKeyEvent(event) : handleKeyEventOnKeyUp(event);
    }

    public final Boolean handleKeyEvent(KeyEvent event) {
        long keyCode = SluiceUtils.getKeyCodeValue(event);
        boolean isSelectKey = KeyCode.matches(keyCode, KeyCode.SELECT) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.ENTER) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.CENTER);
        // In mode 0, stateA holds the running Job and stateB the Boolean flag. Everything except
        // the four seek-type keys is handled in this block; seek keys drop to the bottom of the
        // method.
        if (!KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.SEEK_BACK) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.SEEK_FORWARD) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.FAST_FORWARD) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.REWIND)) {
            // Type-1 select: stop any pending task and clear the job slot. Then, if the flag is
            // true, reset it; otherwise fire onBack. So one press produces at most one of those
            // two outcomes.
            if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1) && isSelectKey) {
                Job job = (Job) this.stateA.getValue();
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                this.stateA.setValue(null);
                if (((Boolean) this.stateB.getValue()).booleanValue()) {
                    this.stateB.setValue(false);
                } else {
                    this.onBack.invoke();
                }
                return Boolean.TRUE;
            }
            // Non-seek keys that are not type 2, and type-2 keys that are not select, report
            // false.
            if (!CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2)) {
                return Boolean.FALSE;
            }
            long pressedKey = SluiceUtils.getKeyCodeValue(event);
            if (!KeyCode.matches(pressedKey, KeyCode.SELECT) && !KeyCode.matches(pressedKey, KeyCode.ENTER) && !KeyCode.matches(pressedKey, KeyCode.CENTER)) {
                return Boolean.FALSE;
            }
            // Auto-repeat type-2 events while the key is held are consumed without restarting the
            // task, so only the event with repeat count 0 launches it.
            if (event.getRepeatCount() != 0) {
                return Boolean.TRUE;
            }
            // The flag is reset before launching so a value left from an earlier press cannot
            // suppress onBack. The previous job is cancelled first, so at most one BackTask job is
            // kept in stateA.
            this.stateB.setValue(false);
            Job previousJob = (Job) this.stateA.getValue();
            if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }
            this.stateA.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) new BackTask(this.onDone, this.stateB, null)));
            return Boolean.TRUE;
        }
        // Seek keys in mode 0: type-1 events and any other non-type-2 events are consumed with
        // true. Only type-2 events reach inner, and its Boolean becomes the result.
        if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1)) {
            return Boolean.TRUE;
        }
        if (!CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2)) {
            return Boolean.TRUE;
        }
        return (Boolean) this.inner.invoke(KeyCode.box(SluiceUtils.getKeyCodeValue(event)));
    }

    public final Boolean handleKeyEventOnKeyUp(KeyEvent event) {
        boolean isSelectKey = KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.ENTER) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.SELECT) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.CENTER);
        if (!KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.SEEK_BACK) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.SEEK_FORWARD) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.FAST_FORWARD) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.REWIND)) {
            // Mode 1 returns false at once for any key that is neither a seek-type key nor a
            // select key.
            if (!isSelectKey) {
                return Boolean.FALSE;
            }
            // In this mode stateA holds the long-press flag and stateB the running job.
            if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2) && event.getRepeatCount() == 0) {
                // First type-2 select: clear the flag, cancel any earlier job, and store the new
                // HoldActionTask job in stateB.
                this.stateA.setValue(false);
                Job previousJob = (Job) this.stateB.getValue();
                if (previousJob != null) {
                    previousJob.cancel((CancellationException) null);
                }
                this.stateB.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) new HoldActionTask(this.onDone, this.stateA, null)));
            } else if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1)) {
                // Type-1 select: cancel the job, whose reference stays in stateB until the next
                // press replaces it. Call onBack only if the flag is still false, then clear the
                // flag for the next press.
                Job job = (Job) this.stateB.getValue();
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                if (!((Boolean) this.stateA.getValue()).booleanValue()) {
                    this.onBack.invoke();
                }
                this.stateA.setValue(false);
            }
        } else if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1)) {
            // Seek keys in mode 1 reach inner only on type-1 events. All their other events, and
            // select auto-repeats, fall through to true.
            return (Boolean) this.inner.invoke(KeyCode.box(SluiceUtils.getKeyCodeValue(event)));
        }
        return Boolean.TRUE;
    }
}
