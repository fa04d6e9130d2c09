/*
 * Starts MainActivity under Robolectric and waits until its remote session listens on a port. It
 * then seeds two channels straight into the EPG database and pairs over HTTP to get a token. With
 * that token it posts state documents to the sync endpoint and checks the stored rows, the visible
 * groups and the guide's on-screen texts. The steps must run in order: pairing comes before any
 * sync, and each payload relies on what the previous ones left, such as two.tv being moved into
 * group 7. Last, the enabled preference is switched off and a further favourite must be refused.
 */
package app.remote

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The phone's state document (schemaVersion 1) is merged into favourites, order and hidden
 * groups (and hidden channels) while "enabled" is set in remote_sync_preferences, and refused while it is not.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteSyncTest {
    @Test
    fun aStatePayloadMergesFavouritesAndOrderOnlyWhileSyncIsEnabled() {
        Screen.startClean()
        // Set up before the activity is built, so work enqueued during startup goes to the test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls in 200 ms settles for at most 15 seconds; if the session never appears,
        // checkNotNull on the next line throws IllegalStateException.
        while (activity.nsdHolder.value.remoteSession == null && System.currentTimeMillis() < deadline) Screen.settle(200)
        val port = checkNotNull(activity.nsdHolder.value.remoteSession).listeningPort
        // Raw writable SQLite handle: rows are written and read with plain SQL, next to what the
        // app itself writes.
        val db = EpgDatabase.getDatabase(activity).openHelper.writableDatabase
        // Both channels start in group 0 and not favourite; the sync payloads change only
        // is_favorite and the visibility or order data.
        for ((id, tvgId) in listOf(51 to "one.tv", 52 to "two.tv")) {
            db.insert("channels", 0, ContentValues().apply {
                put("channel_id", id); put("tvg_id", tvgId); put("channel_name", tvgId); put("group_id", 0)
                put("channel_number", id); put("sort_rank", 0); put("is_favorite", 0); put("is_hidden", 0)
                put("is_vod", 0); put("is_series", 0); put("has_catchup", 0); put("catchup_days", 0)
            })
        }
        // True only when the first row for the tvg_id holds exactly 1 in is_favorite.
        fun favourite(tvgId: String) = db.query("SELECT is_favorite FROM channels WHERE tvg_id = ?", arrayOf<Any>(tvgId)).use { it.moveToFirst(); it.getInt(0) == 1 }

        val http = OkHttpClient()
        // The pairing code is read locally and exchanged at /remote/pair for the token that every
        // later sync request sends.
        val code = RemoteAuth(activity).getPairingCode()
        val token = http.newCall(Request.Builder().url("http://127.0.0.1:$port/remote/pair?code=$code").build()).execute()
            .use { JSONObject(it.body!!.string()).getString("token") }
        // Parses the reply body whatever the HTTP status, so the refusal at the end is read from
        // its "reason" field like any other answer.
        fun sync(payload: String) = http.newCall(
            Request.Builder().url("http://127.0.0.1:$port/remote/sync").header("X-Remote-Token", token)
                .post(payload.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }

        // One favourite and two group orders go in, so counts must read favorites 1 and
        // groupOrders 2.
        val merged = sync("""{"schemaVersion":1,"favorites":[{"tvgId":"one.tv"}],"groupOrders":[{"group":"News","orderIndex":0},{"group":"Sport","orderIndex":1}]}""")
        assertTrue(merged.toString(), merged.getBoolean("imported"))
        assertEquals(1, merged.getJSONObject("counts").getInt("favorites"))
        assertEquals(2, merged.getJSONObject("counts").getInt("groupOrders"))
        assertTrue(favourite("one.tv"))
        // Ordered by order_index, News (index 0) comes before Sport (index 1).
        db.query("SELECT group_name FROM live_group_order_overrides ORDER BY order_index").use {
            assertTrue(it.moveToFirst()); assertEquals("News", it.getString(0))
        }

        // A group the phone hides is stored under the group store's key: it leaves the guide and the phone's list.
        db.execSQL("INSERT INTO group_title (id, name, provider_order) VALUES (7, 'Sport', 0)")
        // group_title is set as well as group_id, so hiding the group by the name "Sport" reaches
        // two.tv.
        db.execSQL("UPDATE channels SET group_id = 7, group_title = 'Sport' WHERE tvg_id = 'two.tv'")
        sync("""{"schemaVersion":1,"groupVisibility":[{"groupKey":"Sport","visible":false}]}""")
        // loadVisibleGroups suspends, so runBlocking waits for it on the test thread.
        assertTrue("Sport" !in runBlocking { RemoteEpgService(activity).loadVisibleGroups() })
        activity.navigator.navigate("epg/__home__")
        // Two seconds of settling let the guide load and draw before its texts are read.
        Screen.settle(2000)
        assertTrue(Screen.texts(activity).toString(), "one.tv" in Screen.texts(activity) && "two.tv" !in Screen.texts(activity))
        // A channel the phone hides (channelVisibility, keyed as the TV keys it) leaves the guide too.
        sync("""{"schemaVersion":1,"groupVisibility":[],"channelVisibility":[{"channelKey":"tvg:one.tv","visible":false}]}""")
        activity.navigator.navigate("epg/__home__")
        Screen.settle(2000)
        // two.tv is back because the empty groupVisibility list made Sport visible again, while
        // one.tv is now hidden by its "tvg:" channel key.
        assertTrue(Screen.texts(activity).toString(), "one.tv" !in Screen.texts(activity) && "two.tv" in Screen.texts(activity))

        // commit() writes synchronously, so the request that follows already sees sync disabled.
        RemoteSyncPreferences(activity).preferences.edit().putBoolean("enabled", false).commit()
        val refused = sync("""{"schemaVersion":1,"favorites":[{"tvgId":"two.tv"}]}""")
        assertEquals("sync_disabled", refused.getString("reason"))
        // two.tv was never made a favourite, so false here shows that the refused payload changed
        // nothing.
        assertFalse(favourite("two.tv"))
    }
}
