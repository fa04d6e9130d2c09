package app.remote

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import app.dvr.DvrAndEpgUtils
import app.ondemand.seedCatalogue
import app.ondemand.setPaidForTest
import app.player.VolumeController
import dev.sluice.sluicebox.dvr.DvrRecordingService
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okio.Buffer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The phone's remote control, from the program's start. MainActivity starts the server
 * (RemoteServerStarter, after 3 s); the phone is an HTTP client on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    private val http = OkHttpClient()
    private val phone = MockWebServer()
    private lateinit var activity: MainActivity
    private var port = 0

    @Before
    fun startApp() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        // The starter sets the server first and its NSD publisher after it; both are awaited.
        while ((activity.nsdHolder.value.remoteSession == null || activity.nsdHolder.value.publisher == null) && System.currentTimeMillis() < deadline) Screen.settle(200)
        port = checkNotNull(activity.nsdHolder.value.remoteSession) { "remote server did not start" }.listeningPort
    }

    @After
    fun stop() {
        activity.nsdHolder.value.remoteSession?.stop()
        phone.shutdown()
    }

    private fun call(path: String, token: String?, form: Map<String, String>? = null): Pair<Int, String> {
        val builder = Request.Builder().url("http://127.0.0.1:$port$path")
        if (token != null) builder.header("X-Remote-Token", token)
        if (form != null) builder.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
        http.newCall(builder.build()).execute().use { return it.code to it.body!!.string() }
    }

    private fun pair(): String {
        val code = RemoteAuth(activity).getPairingCode()
        val (status, body) = call("/remote/pair?code=$code", null)
        assertEquals(200, status)
        return JSONObject(body).getString("token")
    }

    @Test
    fun onlyThePairingCodeGivesTheTokenThatOpensTheOtherRequests() {
        // The server was announced over NSD with the port it listens on.
        assertNotNull(activity.nsdHolder.value.publisher?.registrationListener)
        assertEquals(401, call("/remote/status", null).first)
        assertEquals(401, call("/remote/status", "0".repeat(64)).first)
        val shown = RemoteAuth(activity).getPairingCode()
        val wrong = if (shown == "123456") "654321" else "123456"
        assertEquals(403, call("/remote/pair?code=$wrong", null).first)
        val token = pair()
        assertEquals(RemoteAuth(activity).getToken(), token)
        assertEquals(64, token.length)
        assertEquals(200, call("/remote/status", token).first)
    }

    @Test
    fun aRequestWithAnUnreadableContentLengthIsAnsweredWithBadRequest() {
        java.net.Socket("127.0.0.1", port).use { socket ->
            socket.soTimeout = 5_000
            socket.getOutputStream().write("POST /remote/key HTTP/1.1\r\nHost: tv\r\nContent-Length: ten\r\n\r\n".toByteArray())
            val answer = socket.getInputStream().readBytes().toString(Charsets.UTF_8)
            assertTrue(answer, answer.startsWith("HTTP/1.1 400 "))
            assertTrue(answer, answer.endsWith("{\"error\":\"bad_request\"}"))
        }
    }

    @Test
    fun statusShowsTheScreenAndChannelAndKeyAndChannelRequestsMoveTheApp() {
        val token = pair()
        RemoteUiState.setDraftText("News One")
        val status = JSONObject(call("/remote/status", token).second)
        assertEquals(RemoteUiState.selectedTab.value, status.getString("mode"))
        assertEquals("News One", status.getString("title"))

        VolumeController.setVolume(0.5f)
        assertEquals(200, call("/remote/key", token, mapOf("key" to "VOLUME_DOWN")).first)
        Screen.settle(300)
        assertEquals(0.45f, VolumeController.defaultVolume.value as Float, 0.001f)
        assertEquals(400, call("/remote/key", token, mapOf("key" to "NO_SUCH_KEY")).first)

        runBlocking {
            val tuned = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { RemoteRuntime.events.first() } }
            assertEquals(200, call("/remote/channel", token, mapOf("channelId" to "7", "group" to "News")).first)
            val selection = tuned.await()
            assertEquals(7, selection.channelId)
            assertEquals("News", selection.groupName)
        }
    }

    /** Channel 41, News One, as an import stores it. */
    private fun storeNewsOne() = EpgDatabase.getDatabase(activity).openHelper.writableDatabase.apply {
        insert("channels", 0, ContentValues().apply {
            put("channel_id", 41); put("tvg_id", "news.one"); put("channel_name", "News One"); put("url", "http://127.0.0.1:1/news.ts")
            put("tvg_logo", "http://127.0.0.1:1/news.png"); put("group_id", 0); put("channel_number", 1); put("sort_rank", 0); put("is_favorite", 0); put("is_hidden", 0)
            put("is_vod", 0); put("is_series", 0); put("has_catchup", 0); put("catchup_days", 0)
        })
    }

    /** Pairs the phone, then opens the full guide of the stored News One (focused, so the status shows it). */
    private fun pairOnNewsOnesGuide(): String {
        val token = pair()
        storeNewsOne()
        activity.navigator.navigate("epg/__home__")
        Screen.settle(3000)
        return token
    }

    /**
     * The guide's focused channel shows in the status with its logo. Opened by route, not by a phone's
     * channel request: that request reaches every activity an earlier test left running (RemoteRuntime.events
     * is process-wide), whose own guide would then publish its channel last.
     */
    @Test
    fun theFocusedChannelsStatusCarriesItsLogo() {
        val token = pairOnNewsOnesGuide()
        val status = JSONObject(call("/remote/status", token).second)
        assertEquals("News One", status.getString("title"))
        assertEquals("http://127.0.0.1:1/news.png", status.getString("logoUrl"))
    }

    /** Leaving the guide for the DVR screen clears the guide channel that the status showed. */
    @Test
    fun theDvrScreensStatusDropsTheGuidesChannel() {
        val token = pairOnNewsOnesGuide()
        assertEquals("News One", JSONObject(call("/remote/status", token).second).getString("title"))
        activity.navigator.navigate("dvr")
        Screen.settle(1000)
        val status = JSONObject(call("/remote/status", token).second)
        assertEquals("DVR", status.getString("mode"))
        assertEquals("", status.getString("title"))
        assertEquals("", status.getString("logoUrl"))
    }

    /** Paid by this test alone, with the DVR set up (device storage, as the settings choose it). */
    @Test
    fun searchFindsAChannelAndARecordingRequestStoresARecording() {
        val token = pair()
        val db = storeNewsOne()
        activity.billingViewModel.setPaidForTest()
        DvrAndEpgUtils.useInternalStorage(activity)
        val found = JSONObject(call("/remote/search?q=News", token).second).getJSONArray("liveChannels")
        assertTrue(found.toString(), (0 until found.length()).any { found.getJSONObject(it).getInt("channelId") == 41 })

        val start = System.currentTimeMillis() + 3_600_000
        val form = mapOf("channelId" to "41", "startMs" to "$start", "endMs" to "${start + 1_800_000}", "title" to "Evening News")
        assertEquals(200, call("/remote/record", token, form).first)
        db.query("SELECT channel_id, status FROM dvr_recordings WHERE start_ms = ?", arrayOf<Any>(start)).use {
            assertTrue(it.moveToFirst())
            assertEquals(41, it.getInt(0))
            assertEquals("scheduled", it.getString(1))
        }
    }

    /** A series the phone's search finds carries its series id, by which the phone opens its detail. */
    @Test
    fun aSeriesFoundBySearchOpensItsDetail() {
        val token = pair()
        EpgDatabase.getDatabase(activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO series_items (series_id, group_id, name, source_type) VALUES (501, 20, 'The Wire', 'm3u')",
        )
        val found = JSONObject(call("/remote/search?q=Wire", token).second).getJSONArray("series").getJSONObject(0)
        val detail = JSONObject(call("/remote/series?seriesId=" + found.getInt("seriesId"), token).second)
        assertEquals("The Wire", detail.getString("title"))
    }

    /** A series opened from the TV's search shows in the status as Series, no longer as Search. */
    @Test
    fun aSeriesDetailOpenedFromSearchShowsAsSeries() {
        val token = pair()
        activity.navigator.navigate("search?query=Wire")
        Screen.settle(1000)
        assertEquals("Search", JSONObject(call("/remote/status", token).second).getString("mode"))
        activity.navigator.navigate("series_detail/501?episodeId=0&positionMs=0")
        Screen.settle(1000)
        assertEquals("Series", JSONObject(call("/remote/status", token).second).getString("mode"))
    }

    /**
     * The phone's recording request meets the TV menu's DVR gate: unpaid it is refused, paid but
     * with no DVR setup too, and the programme airing now neither gets a row nor starts the recorder.
     */
    @Test
    fun anUnpaidUsersRecordingRequestIsRefusedAndNothingRecords() {
        val token = pair()
        val db = storeNewsOne()
        val now = System.currentTimeMillis()
        val form = mapOf("channelId" to "41", "startMs" to "${now - 600_000}", "endMs" to "${now + 1_200_000}", "title" to "Now News")
        val (status, body) = call("/remote/record", token, form)
        assertEquals(403, status)
        assertEquals("premium_required", JSONObject(body).getString("error"))
        activity.billingViewModel.setPaidForTest()
        val (unset, reason) = call("/remote/record", token, form)
        assertEquals(409, unset)
        assertEquals("dvr_setup_required", JSONObject(reason).getString("error"))
        db.query("SELECT COUNT(*) FROM dvr_recordings").use { assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)) }
        val started = generateSequence { shadowOf(activity.application).nextStartedService }.toList()
        assertTrue(started.toString(), started.none { it.component?.className == DvrRecordingService::class.java.name })
    }

    /** Movies (opened by the phone) plays a 30 s film served on loopback (paid by this test); the phone's seek moves it. */
    @Test
    fun theSeekRequestMovesThePlayingFilm() {
        val token = pair()
        val wav = java.nio.ByteBuffer.allocate(44 + 480_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + 480_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(480_000)
        }.array()
        phone.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                // At about twice its pace, so the film does not play out (the screen closes an ended film).
                MockResponse().setBody(Buffer().write(wav)).throttleBody(32_000, 1, TimeUnit.SECONDS)
        }
        phone.start()
        seedCatalogue(activity.application)
        EpgDatabase.getDatabase(activity).openHelper.writableDatabase.execSQL(
            "UPDATE vod_items SET source_url = ? WHERE stream_id = 101", arrayOf(phone.url("/movie/101.wav").toString()),
        )
        activity.billingViewModel.setPaidForTest()
        // The phone opens Movies (no source is stored, so the TV shows its setup), then OK on Heat plays it.
        assertEquals(200, call("/remote/navigate", token, mapOf("target" to "MOVIES")).first)
        awaitOnMain { Screen.settle(100); "Heat" in Screen.texts(activity) }
        Screen.click(Screen.semanticNodes(activity), "Heat")
        fun playerOf(v: android.view.View): androidx.media3.common.Player? = if (v is androidx.media3.ui.PlayerView) v.player
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerOf(g.getChildAt(it)) } }
        var player: androidx.media3.common.Player? = null
        awaitOnMain { Screen.settle(100); player = playerOf(activity.window.decorView); (player?.duration ?: 0L) > 0L }
        assertEquals(30_000L, player!!.duration)
        assertEquals(200, call("/remote/seek", token, mapOf("positionMs" to "20000")).first)
        awaitOnMain { player!!.currentPosition in 20_000L until 30_000L }
    }

    @Test
    fun statusPushReachesTheRegisteredPhone() {
        val token = pair()
        phone.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(200)
        }
        phone.start()
        assertEquals(200, call("/remote/register", token, mapOf("host" to "127.0.0.1", "port" to "${phone.port}")).first)
        RemoteUiState.setDraftText("Pushed Channel")
        var pushed: JSONObject? = null
        while (pushed == null) {
            val request = checkNotNull(phone.takeRequest(10, TimeUnit.SECONDS)) { "no status push" }
            assertEquals("/remote/status/push", request.path)
            val body = JSONObject(request.body.readUtf8())
            if (body.getString("title") == "Pushed Channel") pushed = body
        }
        assertEquals(RemoteUiState.selectedTab.value, pushed!!.getString("mode"))
    }
}
