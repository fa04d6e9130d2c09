package app.ui2

import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Ends only when its scope is cancelled, which is checked every 60 s.
 */
private suspend fun CoroutineScope.ActivityWatchdog(activity: MainActivity) { while (isActive) delay(60_000L) }
