package app.backup2

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.FakeAndroidKeyStore
import app.sync.ChannelViewModel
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

/**
 * Job 33: the restore from a file during setup. A wrong password shows the code's error on the
 * setup's error page; a backup without sources restores and ends setup.
 */
@RunWith(RobolectricTestRunner::class)
class SetupRestoreTest {

    @Test
    fun wrongPasswordShowsTheErrorAndTheRightOneEndsSetup() = runBlocking {
        Screen.startClean()
        FakeAndroidKeyStore.install()
        val app: Application = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "setup.sluicebox")
        BackupManager2(app).createBackup(Uri.fromFile(file), "backup password".toCharArray(), BackupMode.DEMO)
        val viewModel = ChannelViewModel(app)
        val message = mutableStateOf("")
        val status = mutableStateOf(LoadState.FIELD_ENTRY)
        var done = false

        LocalBackupRestore(BackupManager2(app), Uri.fromFile(file), "wrong password".toCharArray(), viewModel, this, { done = true }, message, status)
        assertEquals("The backup password is incorrect or the backup file is damaged.", message.value)
        assertEquals(LoadState.ERROR, status.value)
        assertFalse(done)

        LocalBackupRestore(BackupManager2(app), Uri.fromFile(file), "backup password".toCharArray(), viewModel, this, { done = true }, message, status)
        assertTrue(done)
    }
}
