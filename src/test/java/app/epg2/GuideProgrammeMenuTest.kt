package app.epg2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.DocumentsContract
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.billing.awaitOnMain
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.dvr.DvrAndEpgUtils
import app.dvr.registerFreeSpace
import app.epg.jobs.storeM3uSource
import app.ondemand.setPaidForTest
import app.player.VolumeController
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import app.remote.RemoteAuth
import app.theme.ThemeCatalog
import app.theme.ThemeDefinition
import app.update.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * From the guide's programme menu, reached from the program's start: Open
 * multi screen takes an unpaid user to the paywall and Setup DVR shows the Recording item's lock;
 * after Back closes the menu the guide's keys move it again, and a reminder set there prompts when
 * due, whose Watch tunes the channel. Paid (set by this test), Setup DVR opens the DVR setup,
 * after which Record set time schedules the programme's slot and offers it weekly; Settings opens
 * epg/__settings__, whose Back returns to the guide. From the same menu: Channel
 * Show / Hide, Manual reminder and Theme color.
 */
@RunWith(RobolectricTestRunner::class)
class GuideProgrammeMenuTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** When openGuide built the guide: Now News starts half an hour before it. */
    private var guideNow = 0L

    private fun textsUnder(n: SemanticsNode): List<String> =
        (listOf(n) + n.children).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun click(activity: MainActivity, label: String) {
        val node = Screen.semanticNodes(activity).lastOrNull { it.config.contains(SemanticsActions.OnClick) && textsUnder(it).any { t -> t.startsWith(label) } }
        checkNotNull(node) { "no $label in ${Screen.texts(activity)}" }.config[SemanticsActions.OnClick].action!!()
        Screen.settle(1500)
    }

    private fun press(activity: MainActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Screen.settle(500)
    }

    /**
     * Home -> Live TV over a local M3U source whose channels News One (news.one) and, with two,
     * Sport One (sport.one) show Now News (until soon) then Soon News, and Now Sport.
     */
    private fun openGuide(name: String, soon: Long, twoChannels: Boolean = false): MainActivity {
        Screen.startClean()
        storeM3uSource(app)
        // This test holds the app past its first update check (8 s), which would build the process's
        // shared update client before the update test sets its trust store: the check waits as while an install runs.
        UpdateState.installScope = CoroutineScope(Job())
        val now = System.currentTimeMillis().also { guideNow = it }
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" +
            "<programme start=\"${xmltvTime.format(now - 1_800_000L)}\" stop=\"${xmltvTime.format(soon)}\" channel=\"news.one\"><title>Now News</title></programme>\n" +
            "<programme start=\"${xmltvTime.format(soon)}\" stop=\"${xmltvTime.format(soon + 3_600_000L)}\" channel=\"news.one\"><title>Soon News</title></programme>\n" +
            "<programme start=\"${xmltvTime.format(now - 1_800_000L)}\" stop=\"${xmltvTime.format(now + 3_600_000L)}\" channel=\"sport.one\"><title>Now Sport</title></programme>\n" +
            "</tv>\n"
        val m3uFile = File(app.cacheDir, "$name.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                if (twoChannels) "#EXTINF:-1 tvg-id=\"sport.one\" group-title=\"News\",Sport One\nhttp://127.0.0.1:9/live/u/p/2.ts\n" else "")
        }
        val xmltvFile = File(app.cacheDir, "$name.xml").apply { writeText(guide) }
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3uFile, xmltvFile, 0, emptyList<Any>()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        click(activity, "Live TV")
        assertTrue(Screen.texts(activity).toString(), "Now News" in Screen.texts(activity))
        return activity
    }

    @After
    fun releaseUpdateCheck() {
        UpdateState.installScope = null
    }

    /** Paid: a held OK's Open multi screen, then by the keys two screens (the first preset), the group, News One to slot 1, Sport One to slot 2, and start. */
    private fun startMultiScreen(name: String): MainActivity {
        val activity = openGuide(name, (System.currentTimeMillis() / 1000 + 600) * 1000, twoChannels = true)
        activity.billingViewModel.setPaidForTest()
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_open_multi_screen))
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER)) press(activity, key)
        return activity
    }

    /** Paid: Open multi screen's setup takes the two channels by the keys, and OK starts a window playing each, the focused one heard; a held OK replaces a window's channel. */
    @Test
    fun multiScreenSetupStartsAWindowForEachAssignedChannel() {
        val activity = startMultiScreen("multi")
        fun players(v: View): List<Player> = (v as? PlayerView)?.player?.let { listOf(it) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { players(g.getChildAt(it)) } }.orEmpty()
        awaitOnMain(30_000) { Screen.settle(100); players(activity.window.decorView).count { it.currentMediaItem != null } == 2 }
        assertEquals("multi_live", activity.navigator.currentDestination?.route)
        // Without a direction key, the focused window (News One's) is heard at the player level (1 unless a test set it) and the other is not, after the players' state changes.
        Screen.settle(2000)
        assertEquals(listOf("1.ts" to VolumeController.defaultVolume.value, "2.ts" to 0f), players(activity.window.decorView).map { it.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment to it.volume }.sortedBy { it.first })
        // A held OK on the focused window opens its replacement picker; Down, OK puts Sport One in it.
        val down = android.os.SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        // The hold is timed by a real-time delay once its job has started.
        Screen.settle(200)
        Thread.sleep(700)
        Screen.settle(500)
        activity.dispatchKeyEvent(KeyEvent(down, down + 1000, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) press(activity, key)
        awaitOnMain(30_000) { Screen.settle(100); players(activity.window.decorView).none { it.currentMediaItem?.localConfiguration?.uri?.lastPathSegment == "1.ts" } }
        assertEquals(listOf("2.ts", "2.ts"), players(activity.window.decorView).map { it.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment })
    }

    /** Paid: Back from the windows returns to the setup, whose slots still hold the channels they were given. */
    @Test
    fun backFromTheWindowsKeepsTheSetupsChannels() {
        val activity = startMultiScreen("multi-back")
        awaitOnMain(30_000) { Screen.settle(100); activity.navigator.currentDestination?.route == "multi_live" }
        press(activity, KeyEvent.KEYCODE_BACK)
        // Right past the last preset opens the slots.
        repeat(4) { press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertTrue(Screen.texts(activity).toString(), "> Slot 1: News One" in Screen.texts(activity))
    }

    @Test
    fun menuItemsOpenTheirRoutesAndTheGuideKeepsItsKeys() {
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        val activity = openGuide("menu-routes", (System.currentTimeMillis() / 1000 + 8) * 1000)
        val navigator = activity.navigator

        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_open_multi_screen))
        assertTrue(navigator.currentDestination!!.route!!.startsWith("paywall"))
        press(activity, KeyEvent.KEYCODE_BACK)
        Screen.settle(1500)

        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_setup_dvr))
        assertEquals(app.getString(2131689968), ShadowToast.getTextOfLatestToast())

        // The menu key opens the menu too; Back closes it, and Right then moves the focus to the next programme.
        press(activity, KeyEvent.KEYCODE_MENU)
        Screen.settle(1000)
        assertTrue(Screen.texts(activity).toString(), app.getString(R.string.epg_action_settings) in Screen.texts(activity))
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        // The header above the rows names the focused programme first.
        assertEquals(Screen.texts(activity).toString(), "Soon News", Screen.texts(activity)[1])

        // A reminder on it prompts once it starts; Watch tunes the channel.
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_reminder))
        assertTrue(Screen.texts(activity).toString(), "Reminder set" in Screen.texts(activity))
        repeat(60) { if ("Watch" !in Screen.texts(activity)) { Thread.sleep(200); Screen.settle(2000) } }
        // The prompt takes the focus with Watch chosen; OK answers it.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(2000)
        assertTrue(Screen.texts(activity).toString(), "Playing News One" in Screen.texts(activity))

        // Paid, Setup DVR opens the DVR setup; its Enable recording completes it.
        activity.billingViewModel.setPaidForTest()
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_setup_dvr))
        click(activity, "Enable recording")
        assertTrue(app.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_setup_complete", false))
        press(activity, KeyEvent.KEYCODE_BACK)
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_record_set_time))
        // The programme airing now: its slot is recorded from now on.
        assertTrue(Screen.texts(activity).toString(), "Recording started now (time adjusted)" in Screen.texts(activity) && "Enable recording" !in Screen.texts(activity))
        // It offers the weekly recording, as Record does; Back leaves the offer.
        assertTrue(Screen.texts(activity).toString(), "Record Soon News every week?" in Screen.texts(activity))
        press(activity, KeyEvent.KEYCODE_BACK)
        val row = runBlocking { EpgDatabase.getDatabase(app).recordingDao().findByStatuses(listOf("scheduled", "recording")) }.single()
        assertEquals("Soon News", row.programTitle)

        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_settings))
        assertEquals("__settings__", navigator.currentBackStackEntry!!.arguments!!.getString("groupTitle"))
        // Back from the settings returns to the guide.
        press(activity, KeyEvent.KEYCODE_BACK)
        Screen.settle(1500)
        assertTrue(Screen.texts(activity).toString(), navigator.currentDestination!!.route == "epg/{groupTitle}" && "Soon News" in Screen.texts(activity))
    }

    /**
     * Record on the programme airing now starts its recording now; Yes on the weekly offer then
     * records the listing's whole slot, from its start, in each of the next twelve weeks.
     */
    @Test
    fun weeklyAfterRecordNowTakesTheListingsSlot() {
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        DvrAndEpgUtils.useInternalStorage(app)
        val soon = (System.currentTimeMillis() / 1000 + 1_200) * 1000
        val activity = openGuide("weekly-now", soon)
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_record))
        click(activity, "Yes")
        val start = (guideNow - 1_800_000L) / 1000 * 1000
        val rows = runBlocking { EpgDatabase.getDatabase(app).recordingDao().findByStatuses(listOf("scheduled")) }.filter { it.startMs > soon }
        assertEquals((1..12).map { start + it * 604_800_000L to soon + it * 604_800_000L }, rows.map { it.startMs to it.endMs }.sortedBy { it.first })
    }

    /** Paid: a folder picked in Settings -> Recording completes the DVR setup, so Schedule recording schedules the programme. */
    @Test
    fun aFolderPickedInTheSettingsLetsTheGuideRecord() {
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        val activity = openGuide("folder", System.currentTimeMillis() + 3_600_000L)
        activity.billingViewModel.setPaidForTest()
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_settings))
        click(activity, "Recording")
        Screen.click(Screen.dialogNodes(), "Choose USB Folder")
        val picker = shadowOf(activity).nextStartedActivityForResult
        val folder = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Recordings")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(folder))
        Screen.settle(1000)
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_future_record))
        val row = runBlocking { EpgDatabase.getDatabase(app).recordingDao().findByStatuses(listOf("scheduled")) }.single()
        assertEquals("Soon News", row.programTitle)
    }

    /** The phone's Menu key (a remote key request on loopback) opens the programme menu as the TV's does. */
    @Test
    fun thePhonesMenuKeyOpensTheProgrammeMenu() {
        val activity = openGuide("phone-menu", System.currentTimeMillis() + 3_600_000L)
        val end = System.currentTimeMillis() + 15_000
        while (activity.nsdHolder.value.remoteSession == null && System.currentTimeMillis() < end) Screen.settle(200)
        val server = checkNotNull(activity.nsdHolder.value.remoteSession) { "remote server did not start" }
        val http = OkHttpClient()
        fun call(request: Request.Builder) = http.newCall(request.build()).execute().use { it.code to it.body!!.string() }
        val url = "http://127.0.0.1:${server.listeningPort}/remote"
        try {
            val token = JSONObject(call(Request.Builder().url("$url/pair?code=${RemoteAuth(activity).getPairingCode()}")).second).getString("token")
            assertTrue(Screen.texts(activity).toString(), app.getString(R.string.epg_action_settings) !in Screen.texts(activity))
            val key = Request.Builder().url("$url/key").header("X-Remote-Token", token).post(FormBody.Builder().add("key", "ACTION_MENU").build())
            assertEquals(200, call(key).first)
            Screen.settle(1500)
            assertTrue(Screen.texts(activity).toString(), app.getString(R.string.epg_action_settings) in Screen.texts(activity))
        } finally {
            server.stop()
        }
    }

    /**
     * Channel Show / Hide lists the group's channels: OK hides the focused one (the last row) from the
     * guide, whose focus moves to the row left, and shows it again there.
     */
    @Test
    fun channelShowHideHidesTheChannelAndShowsItAgain() {
        val activity = openGuide("show-hide", System.currentTimeMillis() + 3_600_000L, twoChannels = true)
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        Screen.holdOk(activity)
        click(activity, "Channel Show / Hide")
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Screen.texts(activity).toString(), "Channel hidden" in Screen.texts(activity) && "Hidden" in Screen.texts(activity))
        press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(Screen.texts(activity).toString(), "Now Sport" !in Screen.texts(activity) && Screen.texts(activity).any { it.startsWith("News One  ") })
        // The list still holds the hidden channel: Up selects it, OK shows it.
        Screen.holdOk(activity)
        click(activity, "Channel Show / Hide")
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(Screen.texts(activity).toString(), "Channel shown" in Screen.texts(activity) && "Now Sport" in Screen.texts(activity))
    }

    /** Manual reminder on a programme to come: a popup reminder at its start, whose prompt shows when due. */
    @Test
    fun manualReminderPromptsWhenDue() {
        val activity = openGuide("manual-reminder", (System.currentTimeMillis() / 1000 + 8) * 1000)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_manual_reminder))
        assertTrue(Screen.texts(activity).toString(), "Manual reminder set" in Screen.texts(activity))
        repeat(60) { if ("Watch" !in Screen.texts(activity)) { Thread.sleep(200); Screen.settle(2000) } }
        assertTrue(Screen.texts(activity).toString(), "Watch" in Screen.texts(activity))
    }

    /** Theme color opens the settings' theme choice; an unpaid user's pick of a free theme becomes the theme. */
    @Test
    fun themeColorChangesTheTheme() {
        val activity = openGuide("theme-color", System.currentTimeMillis() + 3_600_000L)
        val before = (activity.settingsViewModel.themeSelector.liteTheme.value as ThemeDefinition).id
        val other = ThemeCatalog.liteThemes.map { it as ThemeDefinition }.first { it.id != before }
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_theme_color))
        Screen.click(Screen.topWindowNodes(), other.displayName)
        Screen.settle(1000)
        assertEquals(other.id, (activity.settingsViewModel.themeSelector.liteTheme.value as ThemeDefinition).id)
    }
}
