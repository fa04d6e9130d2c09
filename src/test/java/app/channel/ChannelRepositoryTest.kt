/*
 * Runs ChannelRepository's imports against a MockWebServer and reads the results straight from the
 * EpgDatabase tables with SQL. setUp calls Screen.startClean, builds the repository over the
 * database's DAOs and the cache directory, and then starts the server. serve installs a dispatcher
 * that answers each request with a canned body chosen by its path and action parameter. The tests
 * cover M3U playlists with a guide and a time offset, empty attributes and empty lists, the Xtream
 * API under the default and file-based import strategies, the demo feed, and the short-EPG
 * fallback followed by a custom XMLTV overlay.
 */
package app.channel

import android.content.Context
import app.playlist.PlaylistSourceAuthenticationException
import app.playlist.PlaylistSourceEndpointException
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import java.net.ServerSocket
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The imports write channels, groups, films, series and the guide. */
@RunWith(RobolectricTestRunner::class)
class ChannelRepositoryTest {
    private lateinit var context: Context
    private lateinit var db: EpgDatabase
    private lateinit var repository: ChannelRepository
    /**
     * A single server serves every test in this class; tearDown shuts it down after each one.
     */
    private val server = MockWebServer()

    /**
     * Three channels in two groups. news.one names its own catch-up of 2 days, news.two carries a
     * VLC user-agent option, and the header gives 4 catch-up days to channels that name none.
     */
    private val playlist = """
        #EXTM3U catchup-days="4"
        #EXTINF:-1 tvg-id="news.one" tvg-name="News One" group-title="News" catchup="default" catchup-days="2",News One
        http://127.0.0.1/live/1.ts
        #EXTINF:-1 tvg-id="news.two" group-title="News",News Two
        #EXTVLCOPT:http-user-agent=VLC/3.0
        http://127.0.0.1/live/2.ts
        #EXTINF:-1 tvg-id="sport.one" group-title="Sports",Sport One
        http://127.0.0.1/live/3.ts
    """.trimIndent()

    /**
     * Three programmes. The one for not.in.playlist matches no channel, and the escaped ampersand
     * must be stored as a plain one.
     */
    private val guide = """
        <?xml version="1.0" encoding="UTF-8"?>
        <tv>
          <programme start="20261216060000 +0000" stop="20261216070000 +0000" channel="news.one"><title>Morning</title><desc>News &amp; weather</desc></programme>
          <programme start="20261216070000 +0000" stop="20261216080000 +0000" channel="sport.one"><title>Match</title></programme>
          <programme start="20261216070000 +0000" stop="20261216080000 +0000" channel="not.in.playlist"><title>Other</title></programme>
        </tv>
    """.trimIndent()

    // A custom guide names its channels (the catalog the overlay maps the stored channels to).
    private val customGuide = guide.replace("<tv>",
        "<tv>\n  <channel id=\"news.one\"><display-name>News One</display-name></channel>" +
            "\n  <channel id=\"sport.one\"><display-name>Sport One</display-name></channel>")

    @Before
    fun setUp() {
        Screen.startClean()
        context = RuntimeEnvironment.getApplication()
        db = EpgDatabase.getInstance(context)
        // The repository is given the database, its channel DAO, its program repository and the
        // cache directory, which the file-based strategy writes its downloads to.
        repository = ChannelRepository(
            database = db,
            channelDao = db.channelDao(),
            programRepository = db.programRepository(),
            cacheDir = context.cacheDir,
        )
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Returns the first column of the first row as an Int; every caller passes a COUNT(*) query,
     * which always yields one row.
     */
    private fun count(sql: String): Int =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Returns the first column of the first row as a String, for queries that select a single
     * stored value.
     */
    private fun text(sql: String): String =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    private fun serve(routes: Map<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Builds the lookup key from the encoded path, adding "?" and the action value
                // when there is one. For example, /player_api.php?action=get_live_streams looks up
                // "/player_api.php?get_live_streams".
                val key = url.encodedPath + (url.queryParameter("action")?.let { "?$it" } ?: "")
                // A key that is not in the map gets a 404. The guide test relies on this for its
                // missing xmltv.php.
                val body = routes[key] ?: return MockResponse().setResponseCode(404)
                // A password of "wrong" gets auth 0 in place of the routed body. Because this
                // check comes after the route lookup, an unrouted path still returns 404.
                if (url.queryParameter("password") == "wrong") return MockResponse().setBody("{\"user_info\":{\"auth\":0}}")
                return MockResponse().setBody(body)
            }
        }
    }

    @Test
    fun m3uByUrl_storesChannelsGroupsAndTheGuideShiftedByTheOffset() = runBlocking {
        serve(mapOf("/list.m3u" to playlist, "/epg.xml" to guide))
        // The offset of 60 moves programme times by 3 600 000 ms, one hour, as the last check in
        // this test asserts.
        repository.importM3uPlaylist(server.url("/list.m3u").toString(), server.url("/epg.xml").toString(), 60, emptyList<Any>())

        assertEquals(3, count("SELECT COUNT(*) FROM channels"))
        assertEquals(2, count("SELECT COUNT(*) FROM group_title"))
        // A channel's #EXTVLCOPT user agent goes with its address, which the player's loadSource sends.
        assertEquals("http://127.0.0.1/live/2.ts|User-Agent=VLC%2F3.0", text("SELECT url FROM channels WHERE tvg_id = 'news.two'"))
        // Only news.one names its own catch-up of 2 days, so it is the only row with 2.
        assertEquals(1, count("SELECT COUNT(*) FROM channels WHERE has_catchup = 1 AND catchup_days = 2"))
        // The header's catch-up defaults (CatchupDefaults) fill in the channels that name none of their own.
        assertEquals(2, count("SELECT COUNT(*) FROM channels WHERE has_catchup = 1 AND catchup_days = 4"))
        // The programme of a channel the playlist does not hold is dropped.
        assertEquals(2, count("SELECT COUNT(*) FROM programs"))
        // The &amp; entity in the guide is decoded to a plain ampersand.
        assertEquals("News & weather", text("SELECT description FROM programs WHERE channel_id = 'news.one'"))
        // 06:00 UTC on 16 Dec 2026 is 1797400800000 ms; the offset moves it one hour on.
        assertEquals(1, count("SELECT COUNT(*) FROM programs WHERE channel_id = 'news.one' AND start_ms = ${1797400800000L + 3_600_000L}"))
    }

    @Test
    fun m3uByUrl_anEmptyQuotedAttributeCountsAsMissing() = runBlocking {
        serve(mapOf("/list.m3u" to "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" tvg-name=\"\" group-title=\"\",Alpha\nhttp://127.0.0.1/live/1.ts\n"))
        // The second argument is empty, so this import is given no guide address.
        repository.importM3uPlaylist(server.url("/list.m3u").toString(), "", 0, emptyList<Any>())

        // An empty tvg-name or group-title is no value, not the two quote marks.
        assertEquals("Alpha", text("SELECT tvg_name FROM channels WHERE tvg_id = 'a'"))
        // With group-title empty, the channel falls into the Uncategorized group.
        assertEquals("Uncategorized", text("SELECT group_title FROM channels WHERE tvg_id = 'a'"))
    }

    @Test
    fun m3uByUrl_aPlaylistWithNoEntriesKeepsTheStoredChannels() = runBlocking {
        serve(mapOf("/list.m3u" to playlist, "/empty.m3u" to "#EXTM3U\n"))
        repository.importM3uPlaylist(server.url("/list.m3u").toString(), "", 0, emptyList<Any>())
        try {
            // A playlist with only the header has no entries, and the import throws
            // IllegalStateException.
            repository.importM3uPlaylist(server.url("/empty.m3u").toString(), "", 0, emptyList<Any>())
            fail("An empty playlist is refused.")
        } catch (expected: IllegalStateException) {
        }

        // The refused import leaves the channels and groups of the one before.
        assertEquals(3, count("SELECT COUNT(*) FROM channels"))
        assertEquals(2, count("SELECT COUNT(*) FROM group_title"))
    }

    @Test
    fun xtream_importsLiveFilmsAndSeries_refusedLoginAndUnreachableServerAreTold() = runBlocking {
        // Streams 101 and 102 share the guide id news.one to test the rule for repeated ids. Film
        // 501 has the year 2019-05 and 3725 seconds, which feed the year and duration checks.
        serve(mapOf(
            "/player_api.php" to "{\"user_info\":{\"auth\":1}}",
            "/player_api.php?get_live_categories" to "[{\"category_id\":\"1\",\"category_name\":\"News\"}]",
            "/player_api.php?get_live_streams" to "[{\"stream_id\":101,\"name\":\"News One\",\"epg_channel_id\":\"news.one\",\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":3}," +
                "{\"stream_id\":102,\"name\":\"News One Backup\",\"epg_channel_id\":\"news.one\",\"category_id\":\"1\"}]",
            "/player_api.php?get_vod_categories" to "[{\"category_id\":\"10\",\"category_name\":\"Films\"}]",
            "/player_api.php?get_vod_streams" to "[{\"stream_id\":501,\"name\":\"Film\",\"category_id\":\"10\",\"container_extension\":\"mkv\",\"year\":\"2019-05\",\"duration_secs\":\"3725\"}]",
            "/player_api.php?get_series_categories" to "[{\"category_id\":\"20\",\"category_name\":\"Drama\"}]",
            "/player_api.php?get_series" to "[{\"series_id\":701,\"name\":\"Show\",\"category_id\":\"20\"}]",
            "/xmltv.php" to guide,
        ))
        val base = server.url("/").toString()
        // The full player_api.php address is passed here, while later calls pass only the base.
        // Both forms reach the same player_api.php routes.
        val result = repository.importXtreamFast(base + "player_api.php", "viewer", "secret", 0, emptyList<Any>())

        // The films and series were imported and the bulk guide was found, so bulkXmltvUnavailable
        // is false.
        assertTrue(result.vodImported && result.seriesImported && !result.bulkXmltvUnavailable)
        // Stream 101 sorts first by channel number. Its live address is the base followed by
        // live/user/password/id.ts.
        assertEquals(base + "live/viewer/secret/101.ts", text("SELECT url FROM channels ORDER BY channel_number"))
        // A repeated guide id gets the stream id appended, so every channel keeps its own tvg id.
        assertEquals("news.one#102", text("SELECT tvg_id FROM channels WHERE xui_id = '102'"))
        assertEquals("News", text("SELECT group_title FROM channels WHERE xui_id = '102'"))
        // A length in seconds is shown as h:mm:ss; a year that is not four digits is dropped.
        assertEquals("1:02:05", text("SELECT duration FROM vod_items"))
        // The year 2019-05 is not four digits, so no film keeps a year.
        assertEquals(0, count("SELECT COUNT(*) FROM vod_items WHERE year IS NOT NULL"))
        // Only stream 101 has tv_archive, and its tv_archive_duration of 3 becomes its catch-up
        // days.
        assertEquals(1, count("SELECT COUNT(*) FROM channels WHERE has_catchup = 1 AND catchup_days = 3"))
        // A film's address is the base followed by movie/user/password/id and its
        // container_extension.
        assertEquals(base + "movie/viewer/secret/501.mkv", text("SELECT source_url FROM vod_items"))
        assertEquals(1, count("SELECT COUNT(*) FROM series_items"))
        // The guide's sport.one and not.in.playlist entries match no stored channel, which leaves
        // only the news.one programme.
        assertEquals(1, count("SELECT COUNT(*) FROM programs"))

        try {
            // The password wrong makes the dispatcher answer auth 0, and the import reports this
            // as PlaylistSourceAuthenticationException.
            repository.importXtreamFast(base, "viewer", "wrong", 0, emptyList<Any>())
            fail("a refused login must fail")
        } catch (e: PlaylistSourceAuthenticationException) {
        }
        // Binding port 0 and closing the socket leaves a local port with nothing listening, so the
        // connection is refused and reported as PlaylistSourceEndpointException.
        val closedPort = ServerSocket(0).use { it.localPort }
        try {
            repository.importXtreamFast("http://127.0.0.1:$closedPort/", "viewer", "secret", 0, emptyList<Any>())
            fail("an unreachable server must fail")
        } catch (e: PlaylistSourceEndpointException) {
        }
        // The failed attempts left the stored channels alone.
        assertEquals(2, count("SELECT COUNT(*) FROM channels"))
    }

    @Test
    fun xtream_lowMemoryDevice_importsEveryListFromAFile() = runBlocking {
        serve(mapOf(
            "/player_api.php" to "{\"user_info\":{\"auth\":1}}",
            "/player_api.php?get_live_categories" to "[{\"category_id\":\"1\",\"category_name\":\"News\"}]",
            "/player_api.php?get_live_streams" to "[{\"stream_id\":101,\"name\":\"News One\",\"epg_channel_id\":\"news.one\",\"category_id\":\"1\"}]",
            "/player_api.php?get_vod_categories" to "[{\"category_id\":\"10\",\"category_name\":\"Films\"}]",
            "/player_api.php?get_vod_streams" to "[{\"stream_id\":501,\"name\":\"Film\",\"category_id\":\"10\",\"container_extension\":\"mkv\"}]",
            "/player_api.php?get_series_categories" to "[]",
            "/player_api.php?get_series" to "[{\"series_id\":701,\"name\":\"Show\"}]",
            "/xmltv.php" to guide,
        ))
        // selectImportStrategy gives a low-RAM device the "safe-file" import (XtreamImportTask).
        val safe = ChannelRepository(
            database = db, channelDao = db.channelDao(), programRepository = db.programRepository(),
            cacheDir = context.cacheDir, importStrategy = PlaylistImportStrategy(0L, "safe-file", false),
        )
        val base = server.url("/").toString()
        // This repository was built with the file-based PlaylistImportStrategy, so the same data
        // passes through downloaded files, yet it must give the same rows as the default path.
        val result = safe.importXtreamFast(base, "viewer", "secret", 0, emptyList<Any>())

        assertTrue(result.vodImported && result.seriesImported && !result.bulkXmltvUnavailable)
        assertEquals(base + "live/viewer/secret/101.ts", text("SELECT url FROM channels"))
        assertEquals("News", text("SELECT group_title FROM channels"))
        assertEquals(base + "movie/viewer/secret/501.mkv", text("SELECT source_url FROM vod_items"))
        assertEquals(1, count("SELECT COUNT(*) FROM series_items"))
        // The one stored programme again belongs to news.one, the only guide channel that this
        // stream list holds.
        assertEquals(1, count("SELECT COUNT(*) FROM programs"))
        // The downloaded lists are deleted once read.
        assertEquals(0, context.cacheDir.listFiles()!!.count { it.name.startsWith("xtream-") })
    }

    @Test
    fun demo_buildsItsChannelsWithAGuideAroundNow() = runBlocking {
        val now = System.currentTimeMillis()
        // The demo feed is built around the time passed in rather than the clock, so the check
        // below can use the same now.
        repository.buildDemoFeed(now)

        // The demo feed writes 64 channels.
        assertEquals(64, count("SELECT COUNT(*) FROM channels"))
        // Exactly one programme of demo.live.001 covers now: it starts at or before now and ends
        // after it.
        assertEquals(1, count("SELECT COUNT(*) FROM programs WHERE channel_id = 'demo.live.001' AND start_ms <= $now AND end_ms > $now"))
    }

    @Test
    fun guide_shortEpgFallbackWithoutBulkXmltv_thenCustomXmltvOverlay() = runBlocking {
        // The short-EPG timestamps are Unix seconds. The listing runs 1800 s, half an hour, from
        // now.
        val start = System.currentTimeMillis() / 1000
        // Title and description are Base64-encoded by b64, and the import must decode them to
        // match "Short Title" below.
        val listing = "{\"epg_listings\":[{\"title\":\"${b64("Short Title")}\",\"description\":\"${b64("About")}\"," +
            "\"start\":\"x\",\"end\":\"y\",\"start_timestamp\":\"$start\",\"stop_timestamp\":\"${start + 1800}\"}]}"
        // get_simple_data_table returns no listings and xmltv.php has no route, so it answers 404.
        // The bulk guide is therefore unavailable and get_short_epg fills in.
        serve(mapOf(
            "/player_api.php" to "{\"user_info\":{\"auth\":1}}",
            "/player_api.php?get_live_categories" to "[]",
            "/player_api.php?get_live_streams" to "[{\"stream_id\":101,\"name\":\"News One\",\"epg_channel_id\":\"news.one\"},{\"stream_id\":201,\"name\":\"Sport One\",\"epg_channel_id\":\"sport.one\"}]",
            "/player_api.php?get_simple_data_table" to "{\"epg_listings\":[]}",
            "/player_api.php?get_short_epg" to listing,
            "/custom.xml" to customGuide,
        ))
        val result = repository.importXtreamFast(server.url("/").toString(), "viewer", "secret", 0, emptyList<Any>())

        assertTrue(result.bulkXmltvUnavailable)
        assertEquals("Short Title", text("SELECT title FROM programs WHERE channel_id = 'news.one'"))

        // The custom guide names news.one and sport.one, and both are stored here. Its programme
        // for not.in.playlist has no channel, and the result is 2.
        val overlaid = repository.importCustomXmltv(server.url("/custom.xml").toString(), 0)
        assertEquals(2, overlaid)
        // The custom guide's Morning replaces the short-EPG title for news.one.
        assertEquals("Morning", text("SELECT title FROM programs WHERE channel_id = 'news.one'"))
        // news.one keeps only one programme, so the overlay replaced the short-EPG entry rather
        // than adding to it.
        assertEquals(1, count("SELECT COUNT(*) FROM programs WHERE channel_id = 'news.one'"))
    }

    /**
     * Encodes the string's UTF-8 bytes with the standard Base64 alphabet.
     */
    private fun b64(value: String) = Base64.getEncoder().encodeToString(value.toByteArray())
}
