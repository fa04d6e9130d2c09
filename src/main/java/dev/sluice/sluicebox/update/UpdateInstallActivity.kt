/*
 * Picks the release to install and walks the user from permission to confirmation to the system
 * installer, holding at most one dialog at a time. onCreate and the permission result both resolve
 * the release fresh through currentRelease and pass it to proceed. proceed either asks for the
 * install permission or asks to confirm. The two request codes come back through onActivityResult.
 * Request 501 re-enters proceed or ends with an error. Request 502 closes the screen on success or
 * leaves a status message.
 */
package dev.sluice.sluicebox.update

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.update.CancelInstallClickListener
import app.update.CancelInstallListener
import app.update.DismissFinishListener
import app.update.InstallUpdateTask
import app.update.UpdateDialogClickListener
import app.update.UpdateRelease
import app.update.UpdateRepository
import app.update.UpdateState
import kotlinx.coroutines.launch

/**
 * Installs the offered update by hand: asks for the install-unknown-apps permission when needed,
 * confirms, then hands the APK to the system installer (InstallUpdateTask, request 502).
 */
class UpdateInstallActivity : ComponentActivity() {
    /**
     * Built on the first getRepository call rather than at construction; updateStorage hands back
     * the same instance.
     */
    private val repositoryHolder: Lazy<UpdateRepository> = lazy { UpdateRepository(this) }

    /**
     * Cleared here once the permission screen's result, request 501, comes back.
     */
    @JvmField
    var awaitingPermission = false

    /**
     * Cleared here once the installer's result, request 502, comes back.
     */
    @JvmField
    var awaitingResult = false

    /**
     * The dialog now showing. show dismisses it before replacing it, and closeScreen and onDestroy
     * dismiss it so its window does not outlive the activity.
     */
    private var dialog: AlertDialog? = null

    fun getRepository(): UpdateRepository = repositoryHolder.value

    fun updateStorage(): UpdateRepository = getRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val release = currentRelease()
        // With nothing cached and no release in the install state flow, only a message is shown
        // and proceed is never reached.
        if (release == null) {
            showStatus("No update is ready to install.")
            return
        }
        proceed(release)
    }

    /**
     * The repository's cached release wins. The install state flow's current value is used only
     * when the cache has none, and only if that value is an UpdateRelease.
     */
    private fun currentRelease(): UpdateRelease? =
        getRepository().cachedUpdate(true) ?: (UpdateState.installStateFlow.value as? UpdateRelease)

    private fun proceed(release: UpdateRelease) {
        // From API 26 installing an APK needs the per-app install-unknown-apps permission.
        // canRequestPackageInstalls stays false until the user grants it, so settings are offered
        // instead of the install.
        if (Build.VERSION.SDK_INT >= 26 && !packageManager.canRequestPackageInstalls()) {
            show(
                AlertDialog.Builder(this)
                    .setMessage("To install updates, allow SluiceBox to install apps.")
                    .setPositiveButton("Open settings", UpdateDialogClickListener(this, 0))
                    .setNegativeButton("Not now", UpdateDialogClickListener(this, 1))
                    .setOnCancelListener(DismissFinishListener(this))
            )
            return
        }
        // The install runs in lifecycleScope and is cancelled if the activity is destroyed. Both
        // Cancel and back are handled by listeners that are given the release.
        show(
            AlertDialog.Builder(this)
                .setMessage("Install SluiceBox ${release.versionName}?")
                .setPositiveButton("Update now") { _, _ ->
                    lifecycleScope.launch { InstallUpdateTask(this@UpdateInstallActivity, release).run() }
                }
                .setNegativeButton("Cancel", CancelInstallClickListener(this, release))
                .setOnCancelListener(CancelInstallListener(this, release))
        )
    }

    @Deprecated("Results of the permission screen (501) and the installer (502)")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The release and the permission are both checked again, since the user may return
            // from settings without granting anything.
            501 -> {
                awaitingPermission = false
                val release = currentRelease()
                if (release == null) {
                    closeScreen()
                } else if (Build.VERSION.SDK_INT >= 26 && !packageManager.canRequestPackageInstalls()) {
                    showError("SluiceBox is not allowed to install updates.")
                } else {
                    proceed(release)
                }
            }
            502 -> {
                awaitingResult = false
                // Only RESULT_OK closes the screen. Any other code, including the user backing out
                // of the installer, leaves a status message instead.
                if (resultCode == RESULT_OK) {
                    closeScreen()
                } else {
                    showStatus("The update was not installed. Your current app is unchanged.")
                }
            }
        }
    }

    fun showError(message: String) {
        show(
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, UpdateDialogClickListener(this, 1))
                .setOnCancelListener(DismissFinishListener(this))
        )
    }

    fun showStatus(message: String) = showError(message)

    fun closeScreen() {
        dialog?.dismiss()
        dialog = null
        finish()
    }

    private fun show(builder: AlertDialog.Builder) {
        // Dismissing first keeps no more than one dialog showing.
        dialog?.dismiss()
        dialog = builder.show()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not leaked past the activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val STABILITY: Int = 8
    }
}
