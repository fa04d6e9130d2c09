package app.ui2

import android.os.SystemClock
import android.view.KeyEvent
import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Simulates a long press: key down, one repeat after the hold delay, then key up.
private suspend fun KeyTapSender(activity: MainActivity, keyCode: Int) { val t = SystemClock.uptimeMillis(); activity.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0)); delay(560); activity.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, keyCode, 1)); delay(48); activity.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0)) }

/** The form RemoteEventHandler launches in the activity's lifecycle scope. */
class KeyTapSender(
    private val activity: MainActivity,
    private val keyCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KeyTapSender(activity, keyCode)
    }
}
