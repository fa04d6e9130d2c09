/*
 * Restarts the app: after 1500 ms it launches its own entry point in a fresh task, then ends this
 * process.
 */
package app.ui2

import android.content.Intent
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.delay

/**
 * With no launch intent, it returns without finishing anything.
 */
private suspend fun AppRestarter(activity: MainActivity) { delay(1500); val i = activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) ?: return; activity.startActivity(i); activity.finishAffinity(); android.os.Process.killProcess(android.os.Process.myPid()) }
internal suspend fun MainActivity.restartApp() = AppRestarter(this)
