/*
 * Handles Compose key events for three keys and tells a short press from a long press. On action
 * type 2 it asks the LongPressTracker whether to start, then replaces any pending coroutine in
 * pressJob with a newly launched long-press coroutine. On action type 1 it cancels that coroutine
 * and has the tracker classify the release through onRelease. It runs onShortPress only when the
 * result is SHORT_PRESS and the longPressHandled state is not set. That longPressHandled state is
 * also handed to each launched coroutine's constructor.
 */
package app.epg.jobs;

import android.os.SystemClock;
import android.view.KeyEvent;

import app.channels2.CursorUtil;
import app.epg3.ConnectionType;
import app.epg3.LongPressTracker;

public final class KeyPressHandler extends E4.l_2 implements D4.c_2 {
	/**
	 * Selects which coroutine a press launches: 0 launches LongPressCoroutine and any other value
	 * launches LongPressRetryCoroutine. The rest of the handling is identical.
	 */
	public final int variant;
	public final LongPressTracker tracker;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final D4.a_2 onShortPress;
	public final J.U_2 pressJob;
	public final D4.a_2 onLongPress;
	public final J.U_2 longPressHandled;

	public KeyPressHandler(LongPressTracker longPressTracker, kotlinx.coroutines.CoroutineScope coroutineScope, D4.a_2 shortPress, J.U_2 jobState, D4.a_2 longPress, J.U_2 handledState, int variant) {
		super(1);
		this.variant = variant;
		this.tracker = longPressTracker;
		this.scope = coroutineScope;
		this.onShortPress = shortPress;
		this.pressJob = jobState;
		this.onLongPress = longPress;
		this.longPressHandled = handledState;
	}

	@Override
	public final Object j(Object obj) {
		switch (this.variant) {
			case 0:
				KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
				E4.k_2.f("event", keyEvent);
				// Only the three keys matched here are handled. Any other key returns FALSE, so
				// the event is not consumed and can still reach other key handlers.
				if (j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.i) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.l) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.g)) {
					int keyActionType = j0.c_2.F(keyEvent);
					boolean isKeyDown = CursorUtil.isKeyEventType(keyActionType, 2);
					J.U_2 mutableState = this.longPressHandled;
					LongPressTracker longPressTracker = this.tracker;
					J.U_2 mutableState2 = this.pressJob;
					if (isKeyDown) {
						// If the tracker refuses to start, the event is still consumed, but no
						// coroutine is launched and the job already in pressJob is left untouched.
						if (!longPressTracker.start(SystemClock.uptimeMillis())) {
							return Boolean.TRUE;
						}
						// The previous job is cancelled before the new one is stored, so pressJob
						// only ever refers to the most recently launched coroutine.
						kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) mutableState2.getValue();
						if (job != null) {
							job.cancel((java.util.concurrent.CancellationException) null);
						}
						mutableState2.setValue(N4.C_2.t(this.scope, null, 0, new LongPressCoroutine(longPressTracker, this.onLongPress, mutableState, null), 3));
						return Boolean.TRUE;
					} else if (CursorUtil.isKeyEventType(keyActionType, 1)) {
						kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) mutableState2.getValue();
						if (job2 != null) {
							job2.cancel((java.util.concurrent.CancellationException) null);
						}
						// The job is cancelled and the state cleared before onRelease is asked, so
						// no stored coroutine survives past the release.
						mutableState2.setValue(null);
						ConnectionType connectionType = longPressTracker.onRelease(SystemClock.uptimeMillis());
						// When the flag is set, the release is consumed and the flag is reset to
						// FALSE. No short press fires for this press, and the next press starts
						// with a cleared flag.
						if (((Boolean) mutableState.getValue()).booleanValue()) {
							mutableState.setValue(Boolean.FALSE);
							return Boolean.TRUE;
						}
						if (connectionType == ConnectionType.SHORT_PRESS) {
							this.onShortPress.o();
							return Boolean.TRUE;
						}
						return Boolean.TRUE;
					} else {
						// Action types other than 1 and 2 return FALSE and are not consumed.
						return Boolean.FALSE;
					}
				}
				return Boolean.FALSE;
			default:
				KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
				E4.k_2.f("event", keyEvent2);
				if (j0.a_2.b(j0.c_2.z(keyEvent2), j0.a_2.i) || j0.a_2.b(j0.c_2.z(keyEvent2), j0.a_2.l) || j0.a_2.b(j0.c_2.z(keyEvent2), j0.a_2.g)) {
					int keyActionType2 = j0.c_2.F(keyEvent2);
					boolean isKeyDown = CursorUtil.isKeyEventType(keyActionType2, 2);
					J.U_2 mutableState3 = this.longPressHandled;
					LongPressTracker longPressTracker2 = this.tracker;
					J.U_2 mutableState4 = this.pressJob;
					if (isKeyDown) {
						if (!longPressTracker2.start(SystemClock.uptimeMillis())) {
							return Boolean.TRUE;
						}
						kotlinx.coroutines.Job job3 = (kotlinx.coroutines.Job) mutableState4.getValue();
						if (job3 != null) {
							job3.cancel((java.util.concurrent.CancellationException) null);
						}
						// This branch is the same as variant 0, except that it launches
						// LongPressRetryCoroutine.
						mutableState4.setValue(N4.C_2.t(this.scope, null, 0, new LongPressRetryCoroutine(longPressTracker2, this.onLongPress, mutableState3, null), 3));
						return Boolean.TRUE;
					} else if (CursorUtil.isKeyEventType(keyActionType2, 1)) {
						kotlinx.coroutines.Job job4 = (kotlinx.coroutines.Job) mutableState4.getValue();
						if (job4 != null) {
							job4.cancel((java.util.concurrent.CancellationException) null);
						}
						mutableState4.setValue(null);
						ConnectionType connectionType2 = longPressTracker2.onRelease(SystemClock.uptimeMillis());
						if (((Boolean) mutableState3.getValue()).booleanValue()) {
							mutableState3.setValue(Boolean.FALSE);
							return Boolean.TRUE;
						}
						if (connectionType2 == ConnectionType.SHORT_PRESS) {
							this.onShortPress.o();
							return Boolean.TRUE;
						}
						return Boolean.TRUE;
					} else {
						return Boolean.FALSE;
					}
				}
				return Boolean.FALSE;
		}
	}
}
