package app.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.FakeAndroidKeyStore
import app.backup.GoogleStandIn
import app.billing.CheckoutLinks
import app.billing.CheckoutSession
import app.billing.NOT_OFFICIAL
import app.billing.awaitOnMain
import app.ondemand.setPaidForTest
import app.playback.AutoBackDelay
import app.player.SubtitleMode
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.remote.RemoteAuth
import app.theme.ThemeDefinition
import app.theme.ThemeId
import app.update.UpdateCheckInstallTest
import app.update.UpdateRepository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The settings as a user reaches them: MainActivity with a stored M3U source (served on this
 * machine), the home's Settings button (epg/__settings__, the guide's settings panel), then a tile
 * with a click, as OK on it does.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromHomeTest {
    private val provider = MockWebServer()
    private lateinit var app: Application
    private lateinit var activity: MainActivity

    private fun nodes(v: View): List<SemanticsNode> =
        (if (v is ViewRootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList())
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { nodes(it.window!!.decorView) }.orEmpty()

    /** Clicks the clickable node holding [label]: in the open dialog, else on the settings screen. */
    private fun click(label: String) {
        val shown = dialog().ifEmpty { Screen.semanticNodes(activity) }
        shown.last { it.config.contains(SemanticsActions.OnClick) && label in texts(all(it)) }.config[SemanticsActions.OnClick].action!!()
        Screen.settle(1000)
    }

    @Before
    fun openSettingsFromHome() {
        Screen.startClean()
        app = ApplicationProvider.getApplicationContext()
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",Alpha\nhttp://127.0.0.1:1/a.ts\n")
        }
        provider.start(InetAddress.getByName("127.0.0.1"), 0)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        SourceRepository(app, 0).saveSources("m", listOf(PlaylistSourceProfile(
            "m", "m", M3uXmltvPlaylistConfig(provider.url("/list.m3u").toString(), ""), "", PlaylistSourceCapabilities(
                ProviderType.M3U_URL, 0L, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null,
            ), 0, true, 0L, 0L,
        )))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        Screen.openSettingsFromHome(activity)
        assertTrue(Screen.texts(activity).toString(), "Device Manager" in Screen.texts(activity))
    }

    @After
    fun tearDown() = provider.shutdown()

    /** The Sources tile opens the source page, whose guide offset step is stored on the source. */
    @Test
    fun sourcesTileOpensTheSourcePage() {
        click("Sources")
        click("EPG offset +30 min")
        repeat(20) { if (SourceRepository(app, 0).activeSource!!.epgOffsetMinutes != 30) Screen.settle(200) }
        assertEquals(30, SourceRepository(app, 0).activeSource!!.epgOffsetMinutes)
    }

    /** Sources, then Remove on the last row; Back leaves the settings. */
    private fun removeTheLastSource() {
        click("Sources")
        // The list scrolls on to the rows, as DOWN does: the last Remove is the last row's (the active source's).
        dialog().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(2)
        Screen.settle(500)
        click("Remove")
        backHome()
    }

    /** Back closes the source page, then leaves the settings. */
    private fun backHome() = repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); Screen.settle(1000) }

    /** The home's Live TV, which opens the guide. */
    private fun openLiveTv() {
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(3000)
    }

    /**
     * Edit's Custom XMLTV URL on the source page overlays a guide whose channels are named by
     * id or name: each listed channel shows its own entry's programme, though names share a word,
     * and Pitch Two, which the guide lacks, keeps its own.
     */
    @Test
    fun customXmltvUrlGivesEachChannelItsOwnEntry() {
        fun show(channel: String, title: String) =
            "<programme start=\"20260101000000 +0000\" stop=\"20360101000000 +0000\" channel=\"$channel\"><title>$title</title></programme>"
        val channels = listOf("harbor.one" to "Harbor One", "harbor.two" to "Harbor Two", "pitch.one" to "Pitch One", "pitch.two" to "Pitch Two")
        val custom = listOf("harbor.one" to "Harbor One", "other.h2" to "Harbor Two", "pitch.one" to "Pitch One")
        val bodies = mapOf(
            "/list.m3u" to "#EXTM3U\n" + channels.joinToString("") { (id, name) -> "#EXTINF:-1 tvg-id=\"$id\" group-title=\"News\",$name\nhttp://127.0.0.1:1/$id.ts\n" },
            "/guide.xml" to "<tv>" + channels.joinToString("") { (id, name) -> show(id, "$name Own") } + "</tv>",
            "/custom.xml" to "<tv>" + custom.joinToString("") { (id, name) -> "<channel id=\"$id\"><display-name>$name</display-name></channel>" + show(id, "$name Custom") } + "</tv>",
        )
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(bodies[request.path] ?: "")
        }
        val m = SourceRepository(app, 0).activeSource!!
        SourceRepository(app, 0).saveSources("m", listOf(PlaylistSourceProfile(
            "m", "m", M3uXmltvPlaylistConfig(provider.url("/list.m3u").toString(), provider.url("/guide.xml").toString()), "", m.capabilities, 0, true, 0L, 0L,
        )))
        click("Sources")
        // The list scrolls on to the source's row, and its form to the custom guide's field, as DOWN does.
        for ((index, label) in listOf(2 to "Edit", 3 to "Custom XMLTV URL")) {
            dialog().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
            Screen.settle(300)
            click(label)
        }
        dialog().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(provider.url("/custom.xml").toString()))
        Screen.settle(300)
        click("OK")
        click("Save")
        awaitOnMain(20_000) { Screen.settle(100); "Save" !in texts(dialog()) }
        backHome()
        openLiveTv()
        // Each row reads the channel's name, then its programme.
        val rows = channels.map { (_, name) -> name to if (name == "Pitch Two") "$name Own" else "$name Custom" }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).zipWithNext().containsAll(rows))
    }

    /**
     * Paid by test code: Remove on the active of two sources makes the other one active and
     * loads it, so the guide shows its channels and no longer the removed source's.
     */
    @Test
    fun removingTheActiveSourceLoadsTheOtherIntoTheGuide() {
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
                .setBody("#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",${if (request.path == "/b.m3u") "Beta" else "Alpha"}\nhttp://127.0.0.1:1/a.ts\n")
        }
        val m = SourceRepository(app, 0).activeSource!!
        val b = PlaylistSourceProfile("b", "b", M3uXmltvPlaylistConfig(provider.url("/b.m3u").toString(), ""), "", m.capabilities, 0, false, 0L, 0L)
        SourceRepository(app, 0).saveSources("m", listOf(b, m))
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        removeTheLastSource()
        openLiveTv()
        assertTrue(Screen.texts(activity).toString(), "Beta" in Screen.texts(activity) && "Alpha" !in Screen.texts(activity))
    }

    /**
     * Paid by test code: on a start with a stored source, Remove on the only source leaves
     * none of its channels on any screen, also after a relaunch; Back leaves the settings for the setup.
     */
    @Test
    fun removingTheOnlySourceLeavesNoneOfItsChannels() {
        importAGuideAndOpenDiagnostics()
        assertEquals("Ready", diagnosticsLine("Guide data") { it == "Ready" })
        click("Done")
        removeTheLastSource()
        repeat(20) { if ("Welcome" !in Screen.texts(activity)) Screen.settle(200) }
        assertTrue(Screen.texts(activity).toString(), "Welcome" in Screen.texts(activity) && "Alpha" !in Screen.texts(activity))
        activity.finish()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        assertTrue(Screen.texts(activity).toString(), "Alpha" !in Screen.texts(activity))
    }

    /** Data sync imports an M3U source with a guide (paid by test code); Diagnostics opens. */
    private fun importAGuideAndOpenDiagnostics() {
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(if (request.path == "/guide.xml")
                "<?xml version=\"1.0\"?><tv><programme start=\"20260101000000 +0000\" stop=\"20360101000000 +0000\" channel=\"a\"><title>News</title></programme></tv>"
                else "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",Alpha\nhttp://127.0.0.1:1/a.ts\n")
        }
        val m = SourceRepository(app, 0).activeSource!!
        SourceRepository(app, 0).saveSources("m", listOf(PlaylistSourceProfile(
            "m", "m", M3uXmltvPlaylistConfig(provider.url("/list.m3u").toString(), provider.url("/guide.xml").toString()), "", m.capabilities, 0, true, 0L, 0L,
        )))
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Data sync")
        click("Sync EPG")
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle(1000)
        click("Diagnostics")
    }

    /** A line of the open Diagnostics dialog, waited for until it reads as expected (or the wait ends). */
    private fun diagnosticsLine(label: String, expected: (String) -> Boolean): String {
        fun line() = texts(dialog()).let { it[it.indexOf(label) + 1] }
        repeat(50) { if (!expected(line())) Screen.settle(200) }
        return line()
    }

    /**
     * Paid by test code: after Data sync imports an M3U source with a guide, Diagnostics
     * reads the guide data as ready and shows the stored guide's range.
     */
    @Test
    fun diagnosticsReadTheGuideAsLoadedAfterAnImport() {
        importAGuideAndOpenDiagnostics()
        assertEquals("Ready", diagnosticsLine("Guide data") { it == "Ready" })
        assertTrue("/guide.xml" in generateSequence { provider.takeRequest(0, TimeUnit.SECONDS) }.map { it.path }.toList())
        // The dialog reads the range as it opens: opened again, it shows the stored guide's range.
        click("Done")
        click("Diagnostics")
        assertTrue(diagnosticsLine("Guide range") { it != "Not loaded" }.contains(" - "))
    }

    /** Paid by test code: after a restart with no new import, Diagnostics still reads the stored guide as ready. */
    @Test
    fun diagnosticsReadTheStoredGuideAsLoadedAfterARestart() {
        importAGuideAndOpenDiagnostics()
        assertEquals("Ready", diagnosticsLine("Guide data") { it == "Ready" })
        click("Done")
        activity.finish()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        // The start restores the last screen: the settings.
        click("Diagnostics")
        assertEquals("Ready", diagnosticsLine("Guide data") { it == "Ready" })
    }

    /** For a paid user (test code) the Data sync tile opens its sheet, whose refresh fetches the active source's playlist again. */
    @Test
    fun dataSyncRefreshFetchesThePlaylist() {
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Data sync")
        val before = provider.requestCount
        // The keys start on the sheet's first row: five Downs reach Sync EPG, and OK runs it.
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing }
        for (key in List(5) { KeyEvent.KEYCODE_DPAD_DOWN } + KeyEvent.KEYCODE_DPAD_CENTER) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(KeyEvent(action, key))
            Screen.settle(200)
        }
        repeat(30) { if (provider.requestCount == before) Screen.settle(200) }
        assertTrue(provider.requestCount > before)
    }

    /** The sheet's films and series refresh shows its row in progress, then done. */
    @Test
    fun dataSyncFilmsAndSeriesRefreshEnds() {
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Data sync")
        click("Refresh VOD & series")
        repeat(30) { if ("Done" !in texts(dialog())) Screen.settle(200) }
        assertTrue(texts(dialog()).toString(), "Done" in texts(dialog()))
    }

    /** While unpaid the data-sync sheet holds no refresh rows. */
    @Test
    fun dataSyncHasNoRefreshWhileUnpaid() {
        click("Data sync")
        assertTrue(texts(dialog()).toString(), "Hard reset" in texts(dialog()) && "Sync EPG" !in texts(dialog()))
    }

    /** Paid by test code: the source page's form adds an M3U playlist by URL (ValidateAndSubmit, ImportTask), which becomes the active source. */
    @Test
    fun addSourceFormAddsAnM3uPlaylistByUrl() {
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Sources")
        click("Add source")
        click("M3U playlist")
        dialog().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        Screen.settle(300)
        click("M3U playlist URL")
        val url = provider.url("/other.m3u").toString()
        dialog().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(url))
        Screen.settle(300)
        click("OK")
        click("Add")
        awaitOnMain(20_000) { Screen.settle(100); (SourceRepository(app, 0).activeSource?.config as? M3uXmltvPlaylistConfig)?.playlistUrl == url }
        assertTrue("/other.m3u" in generateSequence { provider.takeRequest(0, TimeUnit.SECONDS) }.map { it.path }.toList())
    }

    /** Paid by test code: while the form's Xtream account downloads its films, the import page shows how much has come. */
    @Test
    fun addSourceFormShowsTheXtreamDownloadsProgress() {
        val films = (1..4000).joinToString(",", "[", "]") { "{\"stream_id\":$it,\"name\":\"Film $it\",\"category_id\":\"2\"}" }
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.queryParameter("action")) {
                null -> MockResponse().setBody("{\"user_info\":{\"auth\":1}}")
                "get_live_streams" -> MockResponse().setBody("[{\"stream_id\":7,\"name\":\"Quay One\",\"category_id\":\"1\"}]")
                "get_vod_streams" -> MockResponse().setBody(films).throttleBody(16_384, 1, TimeUnit.SECONDS)
                else -> MockResponse().setResponseCode(404)
            }
        }
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Sources")
        click("Add source")
        click("Xtream Codes")
        for ((index, field, value) in listOf(Triple(1, "Server URL", provider.url("/").toString()), Triple(2, "Username", "viewer"), Triple(3, "Password", "secret"))) {
            dialog().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
            Screen.settle(300)
            click(field)
            dialog().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            Screen.settle(300)
            click("OK")
        }
        // Frames follow the looper clock while the import page's endless progress animation runs.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        click("Add")
        awaitOnMain(20_000) { Screen.settle(100); texts(dialog()).any { it.endsWith(" MB") || it.endsWith(" MB received") } }
    }

    /** While unpaid, Add source beside a stored source shows the premium message and keeps the source listed. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun addSourceWhileUnpaidShowsThePremiumMessage() {
        click("Sources")
        click("Add source")
        assertTrue(texts(dialog()).toString(), app.getString(2131689938) in texts(dialog()))
        // The list scrolls on to the source's row, as DOWN does.
        dialog().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(3)
        Screen.settle(500)
        assertTrue(texts(dialog()).toString(), "Active" in texts(dialog()))
    }

    /**
     * Paid by test code: Automatic backup On with no backup location starts the Drive setup
     * for a backup, as the Drive chip does: the sign-in asks the Google stand-in for a code.
     */
    @Test
    fun automaticBackupWithoutLocationStartsTheDriveSetup() {
        System.setProperty("sluicebox.google.oauth", GoogleStandIn.base)
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Backup & Sync")
        click("On")
        awaitOnMain(10_000) { texts(dialog()).any { it.startsWith("Open ${GoogleStandIn.base}") } }
    }

    /** Paid by test code: with a backup location, Automatic backup On enqueues the 12-hour backup work. */
    @Test
    fun automaticBackupWithLocationEnqueuesTheWork() {
        FakeAndroidKeyStore.install()
        runBlocking {
            BackupManager2(app).createBackup(Uri.fromFile(File(app.filesDir, "a.sluicebox")), "backup password".toCharArray(), BackupMode.STANDARD)
        }
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Backup & Sync")
        click("On")
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sluicebox_automatic_backup").get().single()
        assertEquals(TimeUnit.HOURS.toMillis(12), work.periodicityInfo!!.repeatIntervalMillis)
    }

    /** Paid by test code: Backup & Sync's local backup writes the encrypted file where the picker points, under the typed password. */
    @Test
    fun localBackupWritesTheEncryptedFile() {
        FakeAndroidKeyStore.install()
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        click("Backup & Sync")
        click("Choose Local Location")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val file = File(app.filesDir, "picked.sluicebox")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle(1000)
        dialog().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("backup password"))
        Screen.settle(300)
        click("Create Backup")
        awaitOnMain(20_000) { file.length() > 8 }
        assertEquals("SLUICEBK", String(file.readBytes().copyOf(8), Charsets.US_ASCII))
    }

    /** A buffer profile chosen in the Playback dialog is stored where PlayerFactory reads it. */
    @Test
    fun playbackChoiceIsStoredForThePlayer() {
        click("Playback")
        click("Stable")
        val stored = app.getSharedPreferences("sluice_prefs", 0).getString("playback_buffer_profile", null)
        assertEquals(SubtitleMode.entries.first { it.label == "Stable" }, SubtitleMode.fromPreference(stored))
    }

    /** The auto-back delay picked in the Playback dialog is stored and drawn as the chosen one. */
    @Test
    fun autoBackDelayChoiceIsShownAsChosen() {
        // A chosen option is drawn with a 1dp border (SelectableItem).
        fun chosen() = dialog().filter { n -> n.config.contains(SemanticsActions.OnClick) && n.layoutInfo.getModifierInfo().any {
            val m = it.modifier as? InspectableValue
            m?.nameFallback == "border" && m.inspectableElements.any { e -> e.name == "width" && e.value == 1.dp }
        } }.flatMap { texts(all(it)) }
        click("Playback")
        assertTrue(chosen().toString(), "30 seconds" !in chosen())
        click("30 seconds")
        assertEquals(AutoBackDelay.SECONDS_30.name, app.getSharedPreferences("sluice_prefs", 0).getString("epg_auto_back_delay", null))
        assertTrue(chosen().toString(), "30 seconds" in chosen())
    }

    /** While unpaid, Recording and Backup show the premium lock and open nothing. */
    @Test
    fun recordingAndBackupShowThePremiumLock() {
        for (tile in listOf("Recording", "Backup & Sync")) {
            ShadowToast.reset()
            click(tile)
            assertEquals("Available with Premium", ShadowToast.getTextOfLatestToast())
            assertTrue(dialog().isEmpty())
        }
    }

    /** The Device Manager tile opens the device manager with this account's seats. */
    @Test
    fun deviceManagerOpens() {
        click("Device Manager")
        assertTrue(texts(dialog()).toString(), "Register this device" in texts(dialog()))
    }

    /**
     * Check for updates asks the update server by hand and shows its answer. A sandbox of its
     * own, as UpdateCheckInstallTest's: the updates' shared client is made after the trust store is set.
     */
    @Test
    @Config(instrumentedPackages = ["app.update"])
    fun checkForUpdatesAsksTheUpdateServer() {
        val updates = MockWebServer()
        UpdateCheckInstallTest.serveUpdates(updates)
        try {
            // The installed version (31): nothing newer.
            updates.enqueue(MockResponse().setBody(
                """{"schemaVersion":1,"versionCode":31,"versionName":"1.31","packageName":"${app.packageName}","minSdk":21,""" +
                    """"apkUrl":"${updates.url("/apk")}","sha256":"","sizeBytes":0,"notes":""}"""))
            click("Check for updates")
            awaitOnMain(20_000) { ShadowToast.getTextOfLatestToast() == "SluiceBox is up to date." }
            assertEquals(1, updates.requestCount)
        } finally {
            updates.shutdown()
            System.clearProperty(UpdateRepository.BASE_URL_PROPERTY)
        }
    }

    /** A free theme chosen in the Themes sheet becomes the guide's theme. */
    @Test
    fun themesApplyAFreeTheme() {
        click("Themes")
        click("Classic Lite")
        assertEquals(ThemeId.DEFAULT_LITE_EPG, (activity.settingsViewModel.themeSelector.liteTheme.value as ThemeDefinition).id)
    }

    /** About shows the remote pairing code. */
    @Test
    fun aboutShowsThePairingCode() {
        click("About")
        assertTrue(RemoteAuth(app).pairingCode in texts(dialog()))
    }

    /** Reset settings puts a changed theme back to its default. */
    @Test
    fun resetSettingsRestoresTheDefaultTheme() {
        click("Themes")
        click("Classic Lite")
        click("Reset settings")
        click("Reset to defaults")
        assertEquals(ThemeId.LITE_OTHER_MATES_EPG, (activity.settingsViewModel.themeSelector.liteTheme.value as ThemeDefinition).id)
    }

    /** The EPG text size tile steps the stored size, which its tile shows. */
    @Test
    fun epgTextSizeSteps() {
        // Never set, the size is 3.
        click("EPG Text Size")
        assertEquals(4, app.getSharedPreferences("sluice_prefs", 0).getInt("epg_text_size_level", 0))
        assertTrue("Size 4" in Screen.texts(activity))
    }

    /**
     * For a paid user the store's tile leaves the panel and Recording opens the DVR
     * storage sheet, whose keys start on Device storage: OK completes the DVR setup that the guide's record items need.
     */
    @Test
    fun paidUserOpensRecordingWithoutTheStore() {
        activity.billingViewModel.setPaidForTest()
        Screen.settle(500)
        assertTrue("Theme store" !in Screen.texts(activity))
        click("Recording")
        assertTrue(texts(dialog()).toString(), "Choose USB Folder" in texts(dialog()))
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        Screen.settle(500)
        assertTrue(app.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_setup_complete", false))
    }

    /** While unpaid the Theme store opens the paywall, whose OK reaches its Restore purchase form. */
    @Test
    fun themeStoreOpensThePaywallWhileUnpaid() {
        click("Theme store")
        assertTrue(Screen.texts(activity).toString(), "Device Manager" !in Screen.texts(activity) && "Restore purchase" in Screen.texts(activity))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        Screen.settle(500)
        assertTrue(Screen.semanticNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "restore_email" })
    }

    /** The Subscription tile opens the "subscription" route's billing-portal screen, which shows this build's refusal of the portal request. */
    @Test
    fun subscriptionTileOpensTheBillingPortalScreen() {
        click("Subscription")
        awaitOnMain { Screen.settle(100); NOT_OFFICIAL in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).toString(), "Manage billing on your phone" in Screen.texts(activity))
    }

    /** The paywall's Restore purchase form sends the email code; this build's billing check refuses it, and the form shows why. */
    @Test
    fun restorePurchaseShowsTheRefusalOfTheCode() {
        click("Theme store")
        click("Restore purchase")
        fun tagged(tag: String) = Screen.semanticNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        tagged("restore_email").config[SemanticsActions.SetText].action!!(AnnotatedString("viewer@example.com"))
        Screen.settle(300)
        tagged("restore_send").config[SemanticsActions.OnClick].action!!()
        Screen.settle(1000)
        assertEquals(listOf(AnnotatedString(NOT_OFFICIAL)), tagged("restore_error").config[SemanticsProperties.Text])
    }

    /** The Restore purchase tile opens the paywall's restore form, which shows this build's refusal. */
    @Test
    fun restorePurchaseTileShowsTheRefusal() {
        click("Restore purchase")
        awaitOnMain { Screen.settle(100); NOT_OFFICIAL in Screen.texts(activity) }
        assertTrue(Screen.semanticNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "restore_email" })
    }

    /**
     * A checkout shows on the paywall as its popup (QR code, the address to
     * type, Open on this device, Close). The billing server is never asked on this build, so test
     * code stands in for the checkout it would create.
     */
    @Test
    fun paywallShowsTheCheckoutPopup() {
        click("Theme store")
        activity.billingViewModel.checkoutTarget.value = CheckoutSession(
            CheckoutLinks("https://checkout.stripe.com/c/1", "https://127.0.0.1/p/1"), "Premium monthly", SystemClock.elapsedRealtime(), false)
        Screen.settle(1000)
        assertTrue(texts(dialog()).toString(), "Or enter on your phone:\nhttps://127.0.0.1/p/1" in texts(dialog()))
        click("Open on this device")
        assertEquals("https://checkout.stripe.com/c/1", shadowOf(activity).nextStartedActivity.dataString)
        click("Close")
        assertNull(activity.billingViewModel.checkoutTarget.value)
        assertTrue(dialog().isEmpty())
    }

    /**
     * The panel's position (section and item) is stored as the focus moves, a restored
     * SETTINGS session reopens the settings there, and Back returns to the home.
     */
    @Test
    fun panelPositionIsStoredAndRestored() {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        Screen.settle(500)
        val prefs = app.getSharedPreferences("app_session_state", 0)
        assertEquals("SETTINGS", prefs.getString("destination", null))
        assertEquals(listOf(1, 1), listOf(prefs.getInt("settings_section", 0), prefs.getInt("settings_item", 0)))
        assertNull(prefs.getString("settings_page", null))

        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        val focused = Screen.semanticNodes(restarted).first { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertTrue(texts(all(focused)).toString(), "Recording" in texts(all(focused)))
        // Back leaves the settings for the home, which the next launch opens.
        restarted.onBackPressedDispatcher.onBackPressed()
        Screen.settle(1000)
        assertTrue(Screen.texts(restarted).toString(), "Live TV" in Screen.texts(restarted))
        assertEquals("HOME", prefs.getString("destination", null))
    }
}
