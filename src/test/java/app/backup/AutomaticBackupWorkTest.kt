/*
 * Checks that scheduling the automatic backup enqueues unique work named
 * "sluicebox_automatic_backup" only while the "automatic_enabled" preference is true, that this
 * work writes a backup file, and that turning the flag off cancels it. The test makes a manual
 * backup and deletes its file. It then changes the flag and calls scheduleAutomaticBackup after
 * each change, running the periodic work by hand with the WorkManager test driver.
 */
package app.backup

import android.content.Context
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.dvr.DvrAndEpgUtils
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The 12-hour automatic backup runs through WorkManager only while it is enabled. */
@RunWith(RobolectricTestRunner::class)
class AutomaticBackupWorkTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns every WorkInfo under the unique name, cancelled ones included, which is why single()
     * still finds the entry after cancellation.
     */
    private fun uniqueWork() =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("sluicebox_automatic_backup").get()

    @Test
    fun runsOnlyWhileEnabled() {
        Screen.startClean()
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // A first backup to a file leaves the destination and the key the automatic one reuses.
        val file = File(context.filesDir, "auto.sluicebox")
        runBlocking {
            BackupManager2(context).createBackup(Uri.fromFile(file), "backup password".toCharArray(), BackupMode.STANDARD)
        }
        // Once the file is removed, any file found later can only have been written by the
        // scheduled work.
        assertTrue(file.delete())
        val store = BackupPrefsStore(context)

        DvrAndEpgUtils.scheduleAutomaticBackup(context)
        assertTrue(uniqueWork().isEmpty())

        store.prefs.edit().putBoolean("automatic_enabled", true).commit()
        DvrAndEpgUtils.scheduleAutomaticBackup(context)
        val work = uniqueWork().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Marking the constraints and the period delay as met lets the periodic work run now
        // instead of waiting for its interval.
        driver.setAllConstraintsMet(work.id)
        driver.setPeriodDelayMet(work.id)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for up to 20 s; if the file never appears, readBytes below throws.
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("SLUICEBK", String(file.readBytes().copyOf(8), Charsets.US_ASCII))

        store.prefs.edit().putBoolean("automatic_enabled", false).commit()
        DvrAndEpgUtils.scheduleAutomaticBackup(context)
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork().single().state)
        assertFalse(store.loadStatus().automaticEnabled)
    }
}
