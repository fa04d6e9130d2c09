package app.backup

import android.content.Context
import android.net.Uri
import app.playlist.ProviderType
import app.playlist.SourceRepository
import android.content.Intent
import androidx.work.testing.WorkManagerTestInitHelper
import app.ondemand.setPaidForTest
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.SetupSteps
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job 30: a backup with a password written to a file restores the same favourites, sources,
 * settings and rows into a fresh install; a wrong password is refused with the code's error.
 */
@RunWith(RobolectricTestRunner::class)
class FileBackupRestoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun freshInstall() {
        (BackupManager2.sharedPrefNames + "playlist_config" + "app_backup_sync").forEach {
            context.getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().commit()
        }
        // Room refuses table work on the main thread: clear from a worker thread, as the app does.
        Thread { EpgDatabase.getDatabase(context).clearAllTables() }.apply { start(); join() }
    }

    @Test
    fun restoresFavouritesSourcesAndSettingsAndRefusesAWrongPassword() = runBlocking {
        Screen.startClean()
        FakeAndroidKeyStore.install()
        val source = PlaylistSourceProfile(
            id = "src-1", name = "Home", config = XtreamPlaylistConfig("http://127.0.0.1:9/", "user", "secret"),
            customXmltvUrl = "", capabilities = PlaylistSourceCapabilities(ProviderType.XTREAM),
            epgOffsetMinutes = 30, isActive = true, createdAtMs = 1L, updatedAtMs = 2L,
        )
        SourceRepository(context, 0).saveSources("src-1", listOf(source))
        context.getSharedPreferences("provider_favorites", 0).edit().putString("favorites.home", "[\"News\"]").commit()
        context.getSharedPreferences("sluice_prefs", 0).edit()
            .putBoolean("autoplay_last_channel", true).putString("billing_token", "not for backups").commit()
        EpgDatabase.getDatabase(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO custom_live_groups (id, source_id, name, order_index, created_at_ms) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any?>(7L, "src-1", "Sport", 0, 3L)
        )

        val file = File(context.filesDir, "run.sluicebox")
        BackupManager2(context).createBackup(Uri.fromFile(file), "backup password".toCharArray(), BackupMode.STANDARD)
        assertEquals("SLUICEBK", String(file.readBytes().copyOf(8), Charsets.US_ASCII))

        freshInstall()
        val restorer = BackupManager2(context)
        val refused = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { restorer.importBackup(Uri.fromFile(file), "wrong password".toCharArray()) }
        }
        assertEquals("The backup password is incorrect or the backup file is damaged.", refused.message)
        assertTrue(SourceRepository(context, 0).loadSources().isEmpty())

        val result = restorer.importBackup(Uri.fromFile(file), "backup password".toCharArray())
        assertEquals(1, result.sourceCount)
        assertEquals(BackupMode.STANDARD, result.backupType)
        val restored = SourceRepository(context, 0).loadSources().single()
        assertEquals(source.config, restored.config)
        assertEquals(30, restored.epgOffsetMinutes)
        assertEquals("[\"News\"]", context.getSharedPreferences("provider_favorites", 0).getString("favorites.home", null))
        val settings = context.getSharedPreferences("sluice_prefs", 0)
        assertTrue(settings.getBoolean("autoplay_last_channel", false))
        assertFalse(settings.contains("billing_token"))
        val groups = EpgDatabase.getDatabase(context).query("SELECT name FROM custom_live_groups WHERE id = 7", null)
        groups.use { assertTrue(it.moveToFirst()); assertEquals("Sport", it.getString(0)) }
    }

    /**
     * With the demo loaded from the setup (stored as no source), Settings -> Backup & Sync offers
     * the demo backup (paid by test code), whose picker suggests the demo backup's file name.
     */
    @Test
    fun demoSessionBacksUpAsADemo() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SetupSteps.waitFor(activity, "the source type page") { "Demo" in Screen.texts(activity) }
        SetupSteps.click(activity, "Demo")
        SetupSteps.waitFor(activity, "the review page") { "Import" in Screen.texts(activity) }
        SetupSteps.click(activity, "Import")
        SetupSteps.waitFor(activity, "the main screen") { "Live TV" in Screen.texts(activity) }
        activity.billingViewModel.setPaidForTest()
        Screen.openSettingsFromHome(activity)
        SetupSteps.click(activity, "Backup & Sync")
        Screen.settle(1000)
        SetupSteps.clickInDialog("Back Up Demo Locally")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("SluiceBox-demo-backup.sluicebox", picker.getStringExtra(Intent.EXTRA_TITLE))
    }
}
