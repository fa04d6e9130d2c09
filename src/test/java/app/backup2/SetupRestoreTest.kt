package app.backup2

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.FakeAndroidKeyStore
import app.backup.GoogleDriveClient
import app.backup.GoogleStandIn
import app.backup.uploadBackup
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.remote.RemoteUiState
import app.session.SessionStateHolder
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * From the first-run setup: a backup in the program's own format, holding two sources and
 * favourites, is restored from a file (Restore Local / USB: document picker, password,
 * LocalBackupRestore) or from Google Drive (device authorization at the Google stand-in, the list
 * of backups, password, DriveRestore); ProviderRestore then loads the restored provider and the home
 * shows its channels, with the backup's favourite in the guide's Favorites at once. A wrong
 * password, a Drive that cannot be reached and an empty Drive are each answered with their message
 * on the error page.
 */
@RunWith(RobolectricTestRunner::class)
class SetupRestoreTest {
    private var google = GoogleStandIn.base
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun init() {
        System.setProperty("sluicebox.google.oauth", google)
        System.setProperty("sluicebox.google.api", google)
        Screen.startClean()
        FakeAndroidKeyStore.install()
        RemoteUiState.selectedTab.value = "Home"
        SessionStateHolder.stateFlow.value = false
        ShadowChoreographer.setPaused(true)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/home.m3u" -> MockResponse().setBody(
                    "#EXTM3U\n#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",Harbor One\nhttp://127.0.0.1:9/one.ts\n" +
                        "#EXTINF:-1 tvg-id=\"two\" group-title=\"Sport\",Harbor Two\nhttp://127.0.0.1:9/two.ts\n"
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /** Writes the backup (two M3U sources, the first active, and a favourite), then empties the install. */
    private fun backup(): File {
        val now = System.currentTimeMillis()
        fun source(id: String, path: String) = PlaylistSourceProfile(
            id, id, M3uXmltvPlaylistConfig(server.url(path).toString(), ""), "", PlaylistSourceCapabilities(
                ProviderType.M3U_URL, now, "", false, false, false, false, false, false, false, false, false, false, false, false, false, "ts", null,
            ), 0, id == "home", now, now,
        )
        SourceRepository(app, 0).saveSources("home", listOf(source("home", "/home.m3u"), source("cabin", "/cabin.m3u")))
        app.getSharedPreferences("provider_favorites", 0).edit().putString(favourite, "[{\"tvgId\":\"one\"}]").commit()
        val file = File(app.filesDir, "setup.sluicebox")
        runBlocking { BackupManager2(app).createBackup(Uri.fromFile(file), "backup password".toCharArray(), BackupMode.STANDARD) }
        (BackupManager2.sharedPrefNames + "playlist_config").forEach {
            app.getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().commit()
        }
        Thread { EpgDatabase.getDatabase(app).clearAllTables() }.apply { start(); join() }
        return file
    }

    private fun enterPassword(activity: MainActivity, password: String) {
        SetupSteps.waitFor(activity, "the password step") { "Backup password" in SetupSteps.dialogTexts() }
        SetupSteps.enterInDialog(activity, password)
    }

    private val favourite = "favorites.source-name:home"

    /** The restored sources, favourite and channels; the guide's Favorites holds the favourite alone. */
    private fun assertRestored(activity: MainActivity) {
        SetupSteps.waitFor(activity, "the main screen") { "Live TV" in Screen.texts(activity) }
        assertEquals(listOf("home", "cabin"), SourceRepository(app, 0).loadSources().map { it.id })
        SetupSteps.click(activity, "Live TV")
        SetupSteps.waitFor(activity, "the restored channels") { "Harbor One" in Screen.texts(activity) && "Harbor Two" in Screen.texts(activity) }
        SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        SetupSteps.waitFor(activity, "the groups") { "Favorites" in Screen.texts(activity) }
        SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        SetupSteps.waitFor(activity, "the favourite alone") { "Harbor One" in Screen.texts(activity) && "Harbor Two" !in Screen.texts(activity) }
    }

    @Test
    fun backupFileRestoresInSetupAfterAWrongPassword() {
        val file = backup()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SetupSteps.waitFor(activity, "the source type page") { "Restore Local / USB" in Screen.texts(activity) }
        // A type chosen and left for the type page again is no source entered.
        SetupSteps.click(activity, "Xtream Codes")
        SetupSteps.waitFor(activity, "the server URL step") { "Cancel" in SetupSteps.dialogTexts() }
        SetupSteps.clickInDialog("Cancel")
        SetupSteps.click(activity, "Back")
        SetupSteps.waitFor(activity, "the source type page") { "Restore Local / USB" in Screen.texts(activity) }
        SetupSteps.click(activity, "Restore Local / USB")
        SetupSteps.pickDocument(activity, Uri.fromFile(file))
        enterPassword(activity, "wrong password")
        SetupSteps.waitFor(activity, "the wrong password's message") {
            "The backup password is incorrect or the backup file is damaged." in Screen.texts(activity)
        }
        assertNoSourceCard(activity)
        assertTrue(SourceRepository(app, 0).loadSources().isEmpty())

        // The remote's Back, once the import page (whose Back does nothing) has left, leads to the
        // type page where the restore began, not to a new setup.
        Screen.settle(2000)
        SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
        SetupSteps.waitFor(activity, "the source type page") {
            assertTrue(Screen.texts(activity).toString(), "Welcome" !in Screen.texts(activity))
            "Restore Local / USB" in Screen.texts(activity)
        }
        SetupSteps.click(activity, "Restore Local / USB")
        SetupSteps.pickDocument(activity, Uri.fromFile(file))
        enterPassword(activity, "backup password")
        assertRestored(activity)
    }

    private fun post(path: String, body: String): String {
        val connection = URL(google + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]*)\"").find(json)!!.groupValues[1]

    @Test
    fun driveBackupRestoresInSetupOnceTheDeviceIsApproved() {
        // The backup file goes to Drive under an access token of its own; the app stays unconnected.
        val bytes = backup().readBytes()
        val code = post("/device/code", "client_id=test&scope=drive")
        post("/device/approve", "user_code=" + field(code, "user_code"))
        val token = post("/token", "grant_type=urn:ietf:params:oauth:grant-type:device_code&device_code=" + field(code, "device_code"))
        val uploader = GoogleDriveClient(app)
        uploader.cacheAccessToken(3600, field(token, "access_token"))
        runBlocking { uploader.uploadBackup(bytes, BackupMode.STANDARD) }
        uploader.cachedAccessToken = null

        val activity = connectDrive()
        repeat(80) { if ("Backups in Google Drive" !in SetupSteps.dialogTexts()) { Thread.sleep(100); Screen.settle(200) } }
        val backup = SetupSteps.dialogTexts().first { it.startsWith("SluiceBox-backup.sluicebox") }
        SetupSteps.clickInDialog(backup)
        enterPassword(activity, "backup password")
        assertRestored(activity)
    }

    /** Restore from Google Drive in setup; the user approves the code the dialog shows at the stand-in's device page. */
    private fun connectDrive(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SetupSteps.waitFor(activity, "the source type page") { "Restore from Google Drive" in Screen.texts(activity) }
        SetupSteps.click(activity, "Restore from Google Drive")
        SetupSteps.waitFor(activity, "the device code") { SetupSteps.dialogTexts().any { it.startsWith("Open ") } }
        val texts = SetupSteps.dialogTexts()
        post("/device/approve", "user_code=" + texts[texts.indexOfFirst { it.startsWith("Open ") } + 1])
        return activity
    }

    /** The app polls every 5 s (by the clock) until the code is approved, then lists the Drive. */
    private fun assertErrorPageShows(activity: MainActivity, message: String) {
        SetupSteps.waitFor(activity, "the error page's message") {
            Thread.sleep(50)
            "Try again" in Screen.texts(activity) && Screen.texts(activity).any { it.startsWith(message) }
        }
        assertNoSourceCard(activity)
    }

    /** A restore enters no source: its error page has no source card (its lines, its Import). */
    private fun assertNoSourceCard(activity: MainActivity) =
        Screen.texts(activity).let { assertTrue(it.toString(), "Import" !in it && it.none { t -> t.startsWith("Type:") }) }

    @Test
    fun anEmptyDriveShowsItsMessageOnTheErrorPage() {
        google = GoogleStandIn.start()
        listOf("sluicebox.google.oauth", "sluicebox.google.api").forEach { System.setProperty(it, google) }
        assertErrorPageShows(connectDrive(), "No SluiceBox backup was found in Google Drive.")
    }

    @Test
    fun aDriveThatCannotBeReachedShowsItsMessageOnTheErrorPage() {
        System.setProperty("sluicebox.google.api", "http://127.0.0.1:9")
        assertErrorPageShows(connectDrive(), "Failed to connect to")
    }
}
