package app.sync

import android.app.Application
import android.net.Uri
import android.view.KeyEvent
import androidx.work.testing.WorkManagerTestInitHelper
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.SetupSteps
import dev.sluice.sluicebox.data.EpgDatabase
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the first-run setup: with a remote's keys, Local file's steps reach their "Choose ..."
 * buttons; the files chosen in the document picker fill the fields, and the playlist and guide
 * behind the content URIs are imported (LocalM3uLoader, LocalXmltvLoader) before the home opens.
 */
@RunWith(RobolectricTestRunner::class)
class LocalFileSourceTest {
    @Test
    fun localFilesChosenWithKeysAreImported() {
        Screen.startClean()
        RemoteUiState.selectedTab.value = "Home"
        SessionStateHolder.stateFlow.value = false
        ShadowChoreographer.setPaused(true)
        val app: Application = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1/live/1.ts\n" +
            "#EXTINF:-1 tvg-id=\"sport.one\" group-title=\"Sports\",Sport One\nhttp://127.0.0.1/live/2.ts\n"
        val guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" +
            "<programme start=\"20261216060000 +0000\" stop=\"20261216070000 +0000\" channel=\"news.one\"><title>Morning</title></programme>\n</tv>\n"
        val m3uUri = Uri.parse("content://dev.sluice.test.documents/document/list.m3u")
        val xmlUri = Uri.parse("content://dev.sluice.test.documents/document/guide.xml")
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(m3uUri) { ByteArrayInputStream(playlist.toByteArray()) }
        resolver.registerInputStreamSupplier(xmlUri) { ByteArrayInputStream(guide.toByteArray()) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SetupSteps.waitFor(activity, "the source type page") { "Local file" in Screen.texts(activity) }
        SetupSteps.click(activity, "Local file")
        for ((label, button, uri) in listOf(Triple("Playlist file", "Choose playlist file", m3uUri), Triple("XMLTV file", "Choose XMLTV file", xmlUri))) {
            // The step's entry opens by itself; Back closes it, and the keys go from the field row
            // down to the step's button.
            SetupSteps.waitFor(activity, "the $label entry") { label in SetupSteps.dialogTexts() }
            SetupSteps.key(activity, KeyEvent.KEYCODE_BACK)
            SetupSteps.waitFor(activity, "the $label page") { button in Screen.texts(activity) && SetupSteps.dialogTexts().isEmpty() }
            SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            SetupSteps.key(activity, KeyEvent.KEYCODE_DPAD_CENTER)
            SetupSteps.pickDocument(activity, uri)
            // The chosen URI fills the field's entry, and OK takes it.
            SetupSteps.waitFor(activity, "the chosen $label") { uri.toString() in SetupSteps.dialogTexts() }
            SetupSteps.clickInDialog("OK")
        }
        SetupSteps.waitFor(activity, "the last step done") { xmlUri.toString() in Screen.texts(activity) }
        SetupSteps.click(activity, "Import")
        SetupSteps.waitFor(activity, "the review page") { "Playlist file: $m3uUri" in Screen.texts(activity) }
        SetupSteps.click(activity, "Import")
        SetupSteps.waitFor(activity, "the main screen") { "Live TV" in Screen.texts(activity) }
        SetupSteps.click(activity, "Live TV")
        SetupSteps.waitFor(activity, "the file's channels") { "News One" in Screen.texts(activity) && "Sport One" in Screen.texts(activity) }

        val db = EpgDatabase.getDatabase(app).openHelper.readableDatabase
        db.query("SELECT COUNT(*) FROM programs WHERE channel_id = 'news.one'").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        // The temporary copies the loaders made are removed after the import.
        assertTrue(app.cacheDir.listFiles().orEmpty().none { it.name.startsWith("local-") })
    }
}
