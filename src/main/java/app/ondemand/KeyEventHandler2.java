/*
 * Handles Compose key events in one of two modes, fixed by the constructor used. It returns TRUE
 * when an event is consumed and FALSE to let it pass on. Both modes split keys into a four-key
 * group (e, f, c, d) and a three-key group (i, g, l), and any other key returns FALSE.
 * Group-of-three keys start a delayed job through N4.C_2.t on their first action-2 event and
 * cancel it on action 1, calling onBack unless a Boolean flag is set. Group-of-four keys feed
 * onPress and onSeek, with repeatState blocking further repeat handling once a callback has
 * claimed a hold. The two modes store different kinds of value in the same state fields.
 */
package app.ondemand;

import android.view.KeyEvent;
import app.channels2.CursorUtil;

public final class KeyEventHandler2 extends E4.l_2 implements D4.c_2 {
    /**
     * 0 when set by the first constructor and 1 when set by the second. j() branches on it for
     * every event.
     */
    public final int mode;
    /**
     * Mode 0 calls this with the event's key wrapped in j0.a_2. Mode 1 calls it with a direction
     * Integer of -1 or 1 while a key is repeating.
     */
    public final D4.c_2 onPress;
    /**
     * Mode 0 calls this with a direction Integer of -1 or 1 on repeats. Mode 1 calls it with the
     * key wrapped in j0.a_2 on action 1.
     */
    public final D4.c_2 onSeek;
    public final D4.a_2 onBack;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.U_2 repeatState;
    /**
     * Mode 0 stores the pending Job here, while mode 1 stores a Boolean flag.
     */
    public final J.U_2 focusState;
    /**
     * Mode 0 keeps a Boolean flag here, while mode 1 keeps the pending Job, the reverse of
     * focusState.
     */
    public final J.U_2 seekState;
    public final D4.a_2 repeatAction;

    public KeyEventHandler2(D4.c_2 function1, D4.c_2 function12, D4.a_2 function0, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, D4.a_2 function02) {
        super(1);
        mode = 0;
        onPress = function1;
        onSeek = function12;
        onBack = function0;
        scope = coroutineScope;
        repeatState = mutableState;
        focusState = mutableState2;
        seekState = mutableState3;
        repeatAction = function02;
    }

    /**
     * Differs from the first constructor only in the order of the scope and D4.a_2 parameters and
     * in setting mode 1. Because those two types differ, the argument order at the call site
     * decides the mode.
     */
    public KeyEventHandler2(D4.c_2 function1, D4.c_2 function12, kotlinx.coroutines.CoroutineScope coroutineScope, D4.a_2 function0, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, D4.a_2 function02) {
        super(1);
        mode = 1;
        onPress = function1;
        onSeek = function12;
        scope = coroutineScope;
        onBack = function0;
        repeatState = mutableState;
        focusState = mutableState2;
        seekState = mutableState3;
        repeatAction = function02;
    }

    @Override
    public final Object j(Object obj) {
        int i = mode;
        androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) obj;
        switch (i) {
            case 0: {
                KeyEvent event = keyEventWrapper.getNativeKeyEvent();
                E4.k_2.f("event", event);
                long keyCode = j0.c_2.z(event);
                long selectKey = j0.a_2.i;
                boolean isSelect = j0.a_2.b(keyCode, selectKey);
                int result = 0;
                // 1 when the key matches any of i, g or l, and 0 otherwise.
                int isSelectKey = !isSelect && !j0.a_2.b(j0.c_2.z(event), j0.a_2.g) && !j0.a_2.b(j0.c_2.z(event), j0.a_2.l) ? 0 : 1;
                long keyCode2 = j0.c_2.z(event);
                long leftKey = j0.a_2.e;
                Boolean handled;
                // Keys outside the e, f, c, d group take this branch, and keys inside it go to the
                // else branch below.
                if (!j0.a_2.b(keyCode2, leftKey) && !j0.a_2.b(j0.c_2.z(event), j0.a_2.f) && !j0.a_2.b(j0.c_2.z(event), j0.a_2.c)
                        && !j0.a_2.b(j0.c_2.z(event), j0.a_2.d)) {
                    boolean isKeyUp = CursorUtil.matchesAction(j0.c_2.F(event), 1);
                    J.U_2 seek = seekState;
                    J.U_2 focus = focusState;
                    // Only an action-1 event of an i, g or l key skips this block. Inside it, an
                    // action-2 event of one of those keys returns true, and every other event
                    // returns FALSE.
                    if (!isKeyUp || isSelectKey == 0) {
                        if (!CursorUtil.matchesAction(j0.c_2.F(event), 2)) {
                            return Boolean.FALSE;
                        }
                        long keyCode3 = j0.c_2.z(event);
                        if ((j0.a_2.b(keyCode3, selectKey) ? true : j0.a_2.b(keyCode3, j0.a_2.g)) ? true : j0.a_2.b(keyCode3, j0.a_2.l)) {
                            // Only the first action-2 event of a hold (repeat count 0) clears
                            // seekState and restarts the job, while later repeats are consumed
                            // without touching it. The previous job is cancelled first, so
                            // focusState tracks at most one DelayedReset job.
                            if (event.getRepeatCount() == 0) {
                                seek.setValue(Boolean.FALSE);
                                kotlinx.coroutines.Job jobVar = (kotlinx.coroutines.Job) focus.getValue();
                                if (jobVar != null) {
                                    jobVar.cancel((java.util.concurrent.CancellationException) null);
                                }
                                DelayedReset delayedReset = new DelayedReset(repeatAction, seek, null);
                                focus.setValue(N4.C_2.t(scope, null, 0, delayedReset, 3));
                            }
                            result = 1;
                        }
                        return result != 0;
                    }
                    // Action 1 on an i, g or l key cancels and clears the pending job. If
                    // seekState was set true during the hold, the release only resets it; onBack
                    // runs only when the flag is still false.
                    kotlinx.coroutines.Job jobVar2 = (kotlinx.coroutines.Job) focus.getValue();
                    if (jobVar2 != null) {
                        jobVar2.cancel((java.util.concurrent.CancellationException) null);
                    }
                    focus.setValue(null);
                    if ((Boolean) seek.getValue()) {
                        seek.setValue(Boolean.FALSE);
                    } else {
                        onBack.o();
                    }
                } else {
                    boolean isKeyUp = CursorUtil.matchesAction(j0.c_2.F(event), 1);
                    J.U_2 repeat = repeatState;
                    if (isKeyUp) {
                        // Action 1 on a group key clears the flag, so the next hold starts fresh.
                        repeat.setValue(Boolean.FALSE);
                    } else if (CursorUtil.matchesAction(j0.c_2.F(event), 2)) {
                        int repeatCount = event.getRepeatCount();
                        D4.c_2 press = onPress;
                        j0.a_2 key;
                        // The first action-2 event of a hold always clears the flag and forwards
                        // the key to onPress, returning its answer.
                        if (repeatCount == 0) {
                            repeat.setValue(Boolean.FALSE);
                            long keyCodeValue = j0.c_2.z(event);
                            key = new j0.a_2(keyCodeValue);
                            return (Boolean) press.j(key);
                        }
                        // On repeats while the flag is false, e maps to -1 and f maps to 1, while
                        // c and d keep 0 and go straight to onPress. Example: a repeat of e calls
                        // onSeek(-1). If that returns true, the flag is set, and the hold's later
                        // repeats return TRUE with no callback until action 1 clears the flag.
                        if (!(Boolean) repeat.getValue()) {
                            long keyCodeValue2 = j0.c_2.z(event);
                            if (j0.a_2.b(keyCodeValue2, leftKey)) {
                                result = -1;
                            } else if (j0.a_2.b(keyCodeValue2, j0.a_2.f)) {
                                result = 1;
                            }
                            if (result != 0) {
                                Integer direction = result;
                                if ((Boolean) onSeek.j(direction)) {
                                    handled = Boolean.TRUE;
                                    repeat.setValue(handled);
                                    return handled;
                                }
                            }
                            long keyCodeValue3 = j0.c_2.z(event);
                            key = new j0.a_2(keyCodeValue3);
                            return (Boolean) press.j(key);
                        }
                    }
                }
                // Reached by group events already handled above, by repeats while the flag is
                // true, and by actions other than 1 and 2, all of which count as consumed.
                handled = Boolean.TRUE;
                return handled;
            }
            default: {
                KeyEvent event2 = keyEventWrapper.getNativeKeyEvent();
                E4.k_2.f("event", event2);
                boolean isFirstSelect = j0.a_2.b(j0.c_2.z(event2), j0.a_2.g);
                int result2 = 1;
                // The same three keys as mode 0, tested in a different order.
                int isSelectKey2 = !isFirstSelect && !j0.a_2.b(j0.c_2.z(event2), j0.a_2.i) && !j0.a_2.b(j0.c_2.z(event2), j0.a_2.l) ? 0 : 1;
                long keyCode4 = j0.c_2.z(event2);
                long leftKey2 = j0.a_2.e;
                if (!j0.a_2.b(keyCode4, leftKey2) && !j0.a_2.b(j0.c_2.z(event2), j0.a_2.f) && !j0.a_2.b(j0.c_2.z(event2), j0.a_2.c)
                        && !j0.a_2.b(j0.c_2.z(event2), j0.a_2.d)) {
                    // In this mode, any key outside both groups returns FALSE at once.
                    if (isSelectKey2 == 0) {
                        return Boolean.FALSE;
                    }
                    boolean isKeyDown = CursorUtil.matchesAction(j0.c_2.F(event2), 2);
                    J.U_2 seek = seekState;
                    J.U_2 focus = focusState;
                    // On the first action-2 event of an i, g or l key, the flag in focusState is
                    // cleared, the Job in seekState is cancelled, and a new HideControlsDelayed
                    // job is stored there. Repeats and other actions of these keys fall through
                    // and return TRUE.
                    if (isKeyDown && event2.getRepeatCount() == 0) {
                        focus.setValue(Boolean.FALSE);
                        kotlinx.coroutines.Job jobVar4 = (kotlinx.coroutines.Job) seek.getValue();
                        if (jobVar4 != null) {
                            jobVar4.cancel((java.util.concurrent.CancellationException) null);
                        }
                        HideControlsDelayed hideControlsDelayed = new HideControlsDelayed(repeatAction, focus, null);
                        seek.setValue(N4.C_2.t(scope, null, 0, hideControlsDelayed, 3));
                    } else if (CursorUtil.matchesAction(j0.c_2.F(event2), 1)) {
                        // Action 1 cancels and clears the job. onBack runs only if focusState is
                        // still false, and the flag is reset to false in either case.
                        kotlinx.coroutines.Job jobVar3 = (kotlinx.coroutines.Job) seek.getValue();
                        if (jobVar3 != null) {
                            jobVar3.cancel((java.util.concurrent.CancellationException) null);
                        }
                        seek.setValue(null);
                        if (!(Boolean) focus.getValue()) {
                            onBack.o();
                        }
                        focus.setValue(Boolean.FALSE);
                    }
                } else {
                    boolean isKeyDown = CursorUtil.matchesAction(j0.c_2.F(event2), 2);
                    J.U_2 mutableState3 = repeatState;
                    // Only repeats act here, and the first action-2 event (count 0) is consumed
                    // with no callback. While the flag is false, f gives direction 1 and e gives
                    // -1. onPress's answer becomes the flag, so a true reply silences the rest of
                    // the hold.
                    if (isKeyDown && event2.getRepeatCount() > 0) {
                        if (!(Boolean) mutableState3.getValue()
                                && (j0.a_2.b(j0.c_2.z(event2), leftKey2) || j0.a_2.b(j0.c_2.z(event2), j0.a_2.f))) {
                            Integer num = !j0.a_2.b(j0.c_2.z(event2), j0.a_2.f) ? -1 : result2;
                            Boolean bool = (Boolean) onPress.j(num);
                            bool.booleanValue();
                            mutableState3.setValue(bool);
                        }
                    } else if (CursorUtil.matchesAction(j0.c_2.F(event2), 1)) {
                        // On action 1 the flag is read and then cleared. If no repeat claimed the
                        // hold, the key goes to onSeek and its answer is returned; otherwise TRUE
                        // is returned. Example: a single tap of c with no repeats reaches onSeek
                        // on release.
                        boolean booleanValue = (Boolean) mutableState3.getValue();
                        mutableState3.setValue(Boolean.FALSE);
                        if (!booleanValue) {
                            long keyCodeValue5 = j0.c_2.z(event2);
                            j0.a_2 key2 = new j0.a_2(keyCodeValue5);
                            result2 = ((Boolean) onSeek.j(key2)).booleanValue() ? 1 : 0;
                        }
                        return result2 != 0;
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
