/*
 * Simulates holding a key on the activity: one key-down, seven repeated downs 65 ms apart, then a
 * key-up, all run from a suspend block.
 */
package app.ui2

import android.os.SystemClock
import android.view.KeyEvent
import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Every event keeps downTime t, so together they form one press. Repeat counts run 1 to 7 (i + 1),
 * and the key-up lands about 455 ms (7 × 65) after t.
 */
private suspend fun KeyRepeatSender(activity: MainActivity, keyCode: Int) { val t = SystemClock.uptimeMillis(); activity.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0)); repeat(7) { i -> delay(65); activity.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, keyCode, i + 1)) }; activity.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0)) }

/** The form RemoteEventHandler launches in the activity's lifecycle scope. */
class KeyRepeatSender(
    private val activity: MainActivity,
    private val keyCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KeyRepeatSender(activity, keyCode)
    }
}
