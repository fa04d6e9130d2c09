package app.backup

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.playlist.ProviderType
import app.playlist.SourceRepository
import android.content.Intent
import androidx.work.testing.WorkManagerTestInitHelper
import app.ondemand.setPaidForTest
import app.sync.ChannelViewModel
import app.sync.refreshSource
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.SetupSteps
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * A backup with a password written to a file restores the same favourites, sources,
 * settings and rows into a fresh install; a wrong password is refused with the code's error.
 * From MainActivity, a backup made in Settings -> Backup & Sync and restored there, after a channel
 * was added to the favourites, with the same source active, gives the guide's Favorites group back
 * the backed-up favourites at once.
 */
@RunWith(RobolectricTestRunner::class)
class FileBackupRestoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val favourite = "favorites.source-name:home"

    @After
    fun stop() = server.shutdown()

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
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                "#EXTM3U\n#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",Harbor One\nhttp://127.0.0.1:9/one.ts\n" +
                    "#EXTINF:-1 tvg-id=\"two\" group-title=\"Weather\",Harbor Two\nhttp://127.0.0.1:9/two.ts\n"
            )
        }
        server.start()
        val source = PlaylistSourceProfile(
            id = "src-1", name = "Home", config = M3uXmltvPlaylistConfig(server.url("/home.m3u").toString(), ""),
            customXmltvUrl = "", capabilities = PlaylistSourceCapabilities(ProviderType.M3U_URL),
            epgOffsetMinutes = 30, isActive = true, createdAtMs = 1L, updatedAtMs = 2L,
        )
        SourceRepository(context, 0).saveSources("src-1", listOf(source))
        context.getSharedPreferences("provider_favorites", 0).edit().putString(favourite, "[{\"tvgId\":\"one\"}]").commit()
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
        assertEquals("[{\"tvgId\":\"one\"}]", context.getSharedPreferences("provider_favorites", 0).getString(favourite, null))
        val settings = context.getSharedPreferences("sluice_prefs", 0)
        assertTrue(settings.getBoolean("autoplay_last_channel", false))
        assertFalse(settings.contains("billing_token"))
        val groups = EpgDatabase.getDatabase(context).query("SELECT name FROM custom_live_groups WHERE id = 7", null)
        groups.use { assertTrue(it.moveToFirst()); assertEquals("Sport", it.getString(0)) }

        // The restored source is imported (its favourite marked), then MainActivity (paid by test
        // code) backs it up to a file in Settings -> Backup & Sync, the guide adds Harbor Two to the
        // favourites, and the file is restored there.
        assertTrue(ChannelViewModel(RuntimeEnvironment.getApplication()).refreshSource())
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SetupSteps.waitFor(activity, "the main screen") { "Live TV" in Screen.texts(activity) }
        activity.billingViewModel.setPaidForTest()
        assertEquals(listOf("Harbor One"), favouritesInTheGuide(activity))
        val second = File(context.filesDir, "second.sluicebox")
        backupDialog(activity, "Choose Local Location", second, "Create Backup")
        SetupSteps.waitFor(activity, "the backup file") { second.length() > 8 }
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        openGuide(activity)
        repeat(3) { if (Screen.texts(activity).none { it.startsWith("Harbor Two  ") }) SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        Screen.holdOk(activity)
        SetupSteps.click(activity, "Add to favourites")
        Screen.settle(1000)
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        assertEquals(listOf("Harbor One", "Harbor Two"), favouritesInTheGuide(activity))

        backupDialog(activity, "Restore Local Backup", second, "Restore")
        SetupSteps.waitFor(activity, "the restore's toast") { ShadowToast.showedToast("Backup restored. Reloading SluiceBox...") }
        // The source's reload ends with its own toast (then the app restarts).
        val reloaded = "Home is active. Playlist and EPG refresh finished. Restarting SluiceBox to load the new provider."
        repeat(50) { if (!ShadowToast.showedToast(reloaded)) Screen.settle(200) }
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        assertEquals(listOf("Harbor One"), favouritesInTheGuide(activity))
    }

    /** Opens the guide from the home's Live TV. */
    private fun openGuide(activity: MainActivity) {
        SetupSteps.click(activity, "Live TV")
        SetupSteps.waitFor(activity, "the guide") { "Harbor One" in Screen.texts(activity) && "Harbor Two" in Screen.texts(activity) }
    }

    /** The channels the guide's Favorites group shows, picked in its groups view; Back then leads home. */
    private fun favouritesInTheGuide(activity: MainActivity): List<String> {
        openGuide(activity)
        SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        SetupSteps.waitFor(activity, "the groups") { "Favorites" in Screen.texts(activity) }
        SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1500)
        val shown = Screen.texts(activity).filter { it == "Harbor One" || it == "Harbor Two" }.distinct()
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        return shown
    }

    /** Settings -> Backup & Sync from the home: [chip]'s picker answered with [file], then the password and [button]. */
    private fun backupDialog(activity: MainActivity, chip: String, file: File, button: String) {
        Screen.openSettingsFromHome(activity)
        SetupSteps.click(activity, "Backup & Sync")
        Screen.settle(1000)
        SetupSteps.clickInDialog(chip)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle(1000)
        SetupSteps.dialogNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("backup password"))
        Screen.settle(300)
        SetupSteps.clickInDialog(button)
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
