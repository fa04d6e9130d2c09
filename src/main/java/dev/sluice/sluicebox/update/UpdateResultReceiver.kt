/*
 * Turns the installer's status broadcast into stored state in the update repository's preferences.
 * Pending user action relaunches the system confirm screen as a new task. Success and every other
 * status reset sessionId to -1 and set installStatus to installed or fallback.
 */
package dev.sluice.sluicebox.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import app.update.UpdateRepository

/**
 * Result of the installer session that InstallSessionJob committed. Only the broadcast whose data
 * Uri ends in the stored nonce counts.
 */
class UpdateResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != context.packageName + ".UPDATE_RESULT") return
        val prefs = UpdateRepository(context).preferences
        // With no nonce stored, no session is awaited, so any result is dropped.
        val nonce = prefs.getString("sessionNonce", null) ?: return
        if (intent.data?.lastPathSegment != nonce) return
        // A missing status extra defaults to failure and so records fallback.
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                runCatching { context.startActivity(confirm) }
            }
            PackageInstaller.STATUS_SUCCESS ->
                prefs.edit().putInt("sessionId", -1).putString("installStatus", "installed").commit()
            else ->
                prefs.edit().putInt("sessionId", -1).putString("installStatus", "fallback").commit()
        }
    }
}
