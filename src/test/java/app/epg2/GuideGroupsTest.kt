package app.epg2

import android.app.Application
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.dvr.DvrAndEpgUtils
import app.dvr.registerFreeSpace
import app.epg.jobs.storeM3uSource
import app.m3u.ChannelGroupStore
import app.remote.RemoteAuth
import app.remote.RemoteEpgService
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import app.update.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * From the program's start: Left at a row's start opens the guide's groups view, where OK
 * picks a group; a held OK there opens group edit mode with the visibility menu, whose OK hides
 * the group from the guide's list and the phone's; in edit mode Up moves the group and the order
 * is stored. The visibility menu creates a custom group, to which the programme menu adds a channel.
 */
@RunWith(RobolectricTestRunner::class)
class GuideGroupsTest {
    private fun key(activity: MainActivity, action: Int, code: Int, wait: Long = 300) {
        activity.dispatchKeyEvent(KeyEvent(action, code))
        Screen.settle(wait)
    }

    private fun press(activity: MainActivity, code: Int) {
        key(activity, KeyEvent.ACTION_DOWN, code, 0)
        key(activity, KeyEvent.ACTION_UP, code)
    }

    private fun textsUnder(n: SemanticsNode): List<String> =
        (listOf(n) + n.children).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun click(activity: MainActivity, label: String) {
        val node = Screen.semanticNodes(activity).lastOrNull { it.config.contains(SemanticsActions.OnClick) && label in textsUnder(it) }
        checkNotNull(node) { "no $label in ${Screen.texts(activity)}" }.config[SemanticsActions.OnClick].action!!()
        Screen.settle(1500)
    }

    @After
    fun releaseUpdateCheck() {
        UpdateState.installScope = null
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The guide of an M3U source with the groups News, Sport and Kids (and the [extra] playlist entries), opened from the home's Live TV. */
    private fun openGuide(extra: String = ""): MainActivity {
        Screen.startClean()
        storeM3uSource(app)
        // The scheduler keeps a free-space reading for 15 s across the process: a real one here.
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        // This test holds the app past its first update check (8 s), which would build the process's
        // shared update client before the update test sets its trust store: the check waits as while an install runs.
        UpdateState.installScope = CoroutineScope(Job())
        val playlist = "#EXTM3U\n" +
            "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
            "#EXTINF:-1 tvg-id=\"sport.two\" group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n" +
            "#EXTINF:-1 tvg-id=\"kids.three\" group-title=\"Kids\",Kids Three\nhttp://127.0.0.1:9/live/u/p/3.ts\n" + extra
        val m3uFile = File(app.cacheDir, "groups-test.m3u").apply { writeText(playlist) }
        val now = System.currentTimeMillis()
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val xmltvFile = File(app.cacheDir, "groups-test.xml").apply {
            val slot = "start=\"${xmltvTime.format(now - 600_000L)}\" stop=\"${xmltvTime.format(now + 3_600_000L)}\""
            writeText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" + listOf("news.one", "sport.two", "kids.three", "kids.four").joinToString("") {
                "<programme $slot channel=\"$it\"><title>On $it</title></programme>\n"
            } + "</tv>\n")
        }
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3uFile, xmltvFile, 0, emptyList<Any>()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        Screen.semanticNodes(activity).last { it.config.contains(SemanticsActions.OnClick) && "Live TV" in textsUnder(it) }
            .config[SemanticsActions.OnClick].action!!()
        Screen.settle(3000)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("News One", "Sport Two", "Kids Three")))
        return activity
    }

    /** The phone: pairs with the app's remote server on loopback and answers a call to its /remote/sync. */
    private fun phone(activity: MainActivity): (String?) -> JSONObject {
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.nsdHolder.value.remoteSession == null && System.currentTimeMillis() < deadline) Screen.settle(200)
        val base = "http://127.0.0.1:" + checkNotNull(activity.nsdHolder.value.remoteSession).listeningPort
        val http = OkHttpClient()
        val token = http.newCall(Request.Builder().url("$base/remote/pair?code=" + RemoteAuth(activity).getPairingCode()).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("token") }
        return { body ->
            val request = Request.Builder().url("$base/remote/sync").header("X-Remote-Token", token)
            if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
            http.newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        }
    }

    private fun listedGroups(activity: MainActivity) = Screen.texts(activity).filter { it in listOf("News", "Sport", "Kids", "Kids Club") }

    @Test
    fun groupsViewPicksHidesAndMovesAGroup() {
        val activity = openGuide()

        // Left at the row's start opens the groups view; Down and OK pick the second group.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        Screen.settle(1000)
        val listed = Screen.texts(activity)
        assertTrue(listed.toString(), listed.containsAll(listOf("Groups", "News", "Sport", "Kids")))
        val second = listOf("News", "Sport", "Kids").minByOrNull { listed.indexOf(it) }.let { first -> listOf("News", "Sport", "Kids").filter { it != first }.minBy { listed.indexOf(it) } }
        val secondChannel = mapOf("News" to "News One", "Sport" to "Sport Two", "Kids" to "Kids Three")
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1500)
        val picked = Screen.texts(activity)
        assertTrue(picked.toString(), secondChannel.getValue(second) in picked && secondChannel.filterKeys { it != second }.values.none { it in picked })

        // Back in the groups view, a held OK opens the visibility menu on that group; OK hides it.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1000)
        // The hold is timed by the coroutine's delay, which runs on the real clock.
        Thread.sleep(700)
        Screen.settle(500)
        assertTrue(Screen.texts(activity).toString(), "Hide all" in Screen.texts(activity) && "Move group" in Screen.texts(activity))
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(setOf(ChannelGroupStore.groupKey(second)), ChannelGroupStore(app).hiddenLocations())
        assertTrue(Screen.texts(activity).toString(), "Hidden" in Screen.texts(activity))
        assertTrue(second !in runBlocking { RemoteEpgService(app).loadVisibleGroups() })

        // Back closes the menu; edit mode stays: Up moves the focused group and stores the order.
        press(activity, KeyEvent.KEYCODE_BACK)
        val remaining = Screen.texts(activity).filter { it in listOf("News", "Sport", "Kids") }
        assertEquals(Screen.texts(activity).toString(), 2, remaining.size)
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        Screen.settle(1000)
        val db = EpgDatabase.getDatabase(app).openHelper.readableDatabase
        val stored = db.query("SELECT group_name FROM live_group_order_overrides ORDER BY order_index").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
        assertEquals(listOf(remaining[1], remaining[0]), stored.filter { it != second })
        // Back ends edit mode, Back again closes the view: the guide's keys move the rows again.
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(Screen.texts(activity).toString(), "Move group" !in Screen.texts(activity) && "Groups" !in Screen.texts(activity))
        // In the groups view the menu key opens the visibility menu as well; its New group row
        // opens the name line, whose Create makes the custom group, listed in the view.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        press(activity, KeyEvent.KEYCODE_MENU)
        assertTrue(Screen.texts(activity).toString(), "Hide all" in Screen.texts(activity))
        click(activity, "New group")
        Screen.semanticNodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(" Kids Club "))
        Screen.settle(300)
        click(activity, "Create")
        assertTrue(Screen.texts(activity).toString(), "Custom group created" in Screen.texts(activity) && "Kids Club" in Screen.texts(activity))
        press(activity, KeyEvent.KEYCODE_BACK)

        // The programme menu's favourite item lists the custom group; choosing it adds the channel,
        // which the group then shows in the guide.
        Screen.holdOk(activity)
        click(activity, app.getString(R.string.epg_action_add_favorite))
        click(activity, "Kids Club")
        assertTrue(Screen.texts(activity).toString(), "Added to Kids Club" in Screen.texts(activity))
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        val clubIndex = listedGroups(activity).indexOf("Kids Club")
        repeat(clubIndex + 1) { press(activity, KeyEvent.KEYCODE_DPAD_UP) }
        repeat(clubIndex) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1500)
        val club = Screen.texts(activity)
        assertTrue(club.toString(), secondChannel.getValue(second) in club && secondChannel.filterKeys { it != second }.values.none { it in club })
    }

    /** A phone's sync with a group order orders the guide's groups view. */
    @Test
    fun aPhoneSyncOrdersTheGroupsView() {
        val activity = openGuide()
        val merged = phone(activity)("""{"schemaVersion":1,"groupOrders":[{"group":"Sport","orderIndex":0},{"group":"Kids","orderIndex":1},{"group":"News","orderIndex":2}]}""")
        assertEquals(merged.toString(), 3, merged.getJSONObject("counts").getInt("groupOrders"))
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(listOf("Sport", "Kids", "News"), listedGroups(activity))
    }

    /** After a group is moved and a custom group made on the TV, the phone's export lists both. */
    @Test
    fun thePhonesExportListsTheTvsGroupOrderAndCustomGroup() {
        val activity = openGuide()
        // A held OK on the second group opens edit mode with its menu, which Back closes; Up moves the group.
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        val second = listedGroups(activity)[1]
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1000)
        Thread.sleep(700)
        Screen.settle(500)
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        Screen.settle(1000)
        val moved = listedGroups(activity)
        assertEquals(second, moved[0])
        press(activity, KeyEvent.KEYCODE_BACK)
        press(activity, KeyEvent.KEYCODE_MENU)
        click(activity, "New group")
        Screen.semanticNodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("Kids Club"))
        Screen.settle(300)
        click(activity, "Create")

        val export = phone(activity)(null)
        val orders = export.getJSONArray("groupOrders").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals(export.toString(), moved, orders.sortedBy { it.getInt("orderIndex") }.map { it.getString("group") })
        assertEquals(export.toString(), "Kids Club", export.getJSONArray("customGroups").getJSONObject(0).getString("name"))
    }

    /** With more groups than the view holds, Down to the last one scrolls the list so it stays on screen. */
    @Test
    fun theGroupsViewScrollsToTheFocusedGroup() {
        val activity = openGuide((10..39).joinToString("") { "#EXTINF:-1 group-title=\"Zone $it\",Zulu $it\nhttp://127.0.0.1:9/live/u/p/$it.ts\n" })
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        repeat(40) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        Screen.settle(1000)
        val shown = Screen.texts(activity)
        assertTrue(shown.toString(), shown.count { it.startsWith("Zone ") } < 30)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1500)
        val last = Screen.texts(activity).first { it.startsWith("Zulu ") }.removePrefix("Zulu ")
        assertTrue(shown.toString(), "Zone $last" in shown)
    }

    /** Menu -> Settings -> Back keeps the group picked in the groups view and the focused row. */
    @Test
    fun thePickedGroupAndFocusedRowStayAcrossTheSettings() {
        val activity = openGuide("#EXTINF:-1 tvg-id=\"kids.four\" group-title=\"Kids\",Kids Zoo\nhttp://127.0.0.1:9/live/u/p/4.ts\n")
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        repeat(listedGroups(activity).indexOf("Kids")) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1000)
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        // Only the group's channels, with the focus (the header's line) on its second row.
        val zooFocused = { Screen.texts(activity).let { "News One" !in it && "Kids Three" in it && it.any { t -> t.startsWith("Kids Zoo  ") } } }
        assertTrue(Screen.texts(activity).toString(), zooFocused())
        press(activity, KeyEvent.KEYCODE_MENU)
        Screen.settle(1000)
        click(activity, app.getString(R.string.epg_action_settings))
        assertEquals("__settings__", activity.navigator.currentBackStackEntry!!.arguments!!.getString("groupTitle"))
        press(activity, KeyEvent.KEYCODE_BACK)
        Screen.settle(1500)
        assertTrue(Screen.texts(activity).toString(), activity.navigator.currentDestination!!.route == "epg/{groupTitle}" && zooFocused())
    }

    /** A channel whose stream answers 404: OK tunes it, and the status line then says it cannot be loaded. */
    @Test
    fun aStreamThatAnswers404ShowsUnableToLoad() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        try {
            val activity = openGuide("#EXTINF:-1 tvg-id=\"kids.four\" group-title=\"Kids\",Kids Zoo\n${server.url("/live/4.ts")}\n")
            repeat(4) { if (Screen.texts(activity).none { it.startsWith("Kids Zoo  ") }) press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
            repeat(50) { if ("Unable to load Kids Zoo" !in Screen.texts(activity)) Screen.settle(500) }
            assertTrue(Screen.texts(activity).toString(), "Unable to load Kids Zoo" in Screen.texts(activity) && server.requestCount > 0)
        } finally {
            server.shutdown()
        }
    }
}
