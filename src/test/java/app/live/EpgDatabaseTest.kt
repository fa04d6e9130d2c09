/*
 * Checks EpgDatabase's DAOs against a fresh in-memory Room database. Channels are filtered and
 * ordered by the DAO's own queries, programmes are inserted in one transaction that skips import
 * keys already stored, and a recording's generated id reads back to the same row. The database is
 * built before each test and closed after it.
 */
package app.live

import androidx.room.Room
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Stores channels, programmes and a recording through EpgDatabase and its DAOs and reads them
 * back through the DAOs' own queries.
 */
@RunWith(RobolectricTestRunner::class)
class EpgDatabaseTest {
    private lateinit var db: EpgDatabase

    @Before
    fun open() {
        // An in-memory database starts empty for every test. Main-thread queries are allowed
        // because runBlocking runs the suspend DAO calls on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EpgDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun storesChannelsProgrammesAndARecording() = runBlocking {
        val channelDao = db.channelDao()
        // The live channels are inserted with rank 2 before rank 1, and Film Three is VOD, so the
        // query must both filter and sort.
        channelDao.insertChannels(
            listOf(
                Channel(tvgId = "sport.two", name = "Sport Two", url = "http://127.0.0.1/2.ts", sortRank = 2, isFavorite = true),
                Channel(tvgId = "news.one", name = "News One", url = "http://127.0.0.1/1.ts", sortRank = 1),
                Channel(tvgId = "film.three", name = "Film Three", url = "http://127.0.0.1/3.ts", isVod = true),
            )
        )
        // Live channels only, in sort_rank order.
        val live = channelDao.getAll()
        assertEquals(listOf("News One", "Sport Two"), live.map { it.name })
        // Only the two live channels are counted; the VOD one is not.
        assertEquals(2, channelDao.countLiveChannels())
        assertEquals("http://127.0.0.1/1.ts", channelDao.findByTvgId("news.one")?.url)
        assertEquals(listOf("Sport Two"), channelDao.getFavoriteChannels().map { it.name })
        // live.first() is News One (rank 1), and its id is the one Room generated.
        val newsId = live.first().id
        assertEquals("News One", channelDao.findByChannelId(newsId)?.name)

        val programs = db.programRepository()
        // One hour in milliseconds; the programme and recording times below are whole hours from
        // zero.
        val hour = 3_600_000L
        // The last argument is the import key that duplicate detection uses; the two time strings
        // match the millisecond bounds given beside them.
        val morning = Program(0, "news.one", "Morning", "Headlines", "20260101060000 +0000", "20260101070000 +0000", 6 * hour, 7 * hour, null, "news.one:morning")
        val noon = Program(0, "news.one", "Noon", "Midday news", "20260101120000 +0000", "20260101130000 +0000", 12 * hour, 13 * hour, null, "news.one:noon")
        val match = Program(0, "sport.two", "Match", "Live match", "20260101150000 +0000", "20260101170000 +0000", 15 * hour, 17 * hour, null, "sport.two:match")
        @Suppress("UNCHECKED_CAST")
        val ids = db.runInTransaction(ProgramDeleteCallable(programs, listOf(noon, morning, match), 1)) as List<Long>
        assertEquals(3, ids.count { it >= 0L })
        // A programme whose import key is already stored is skipped.
        @Suppress("UNCHECKED_CAST")
        val again = db.runInTransaction(ProgramDeleteCallable(programs, listOf(morning), 1)) as List<Long>
        // Morning's key "news.one:morning" is already stored, so its slot comes back as -1 and no
        // row is added.
        assertEquals(listOf(-1L), again)

        @Suppress("UNCHECKED_CAST")
        val newsPrograms = programs.programsForChannels(listOf("news.one")) as List<Program>
        // Noon was inserted before Morning, but the query returns them by start time: 6h, then
        // 12h. The sport.two Match is left out.
        assertEquals(listOf("Morning", "Noon"), newsPrograms.map { it.title })
        // Three rows, which confirms the skipped duplicate added nothing.
        assertEquals(3, (programs.programCount() as Number).toInt())
        // The latest end is Match's at 17 * hour, later than Noon's 13 * hour.
        assertEquals(17 * hour, (programs.maxEndMs() as Number).toLong())

        val recordingDao = db.recordingDao()
        val recording = DvrRecording(0, newsId, "News One", "Noon", 12 * hour, 13 * hour, "http://127.0.0.1/1.ts", "scheduled", true, 11 * hour, 0)
        // The transaction gives back the generated recording id as a Long.
        val recordingId = db.runInTransaction(TransactionTask(recordingDao, recording, 0)) as Long
        // findById takes an Int, so the Long id is narrowed before the lookup.
        val stored = recordingDao.findById(recordingId.toInt()) as DvrRecording?
        assertNotNull(stored)
        assertEquals("Noon", stored!!.programTitle)
        assertEquals(newsId, stored.channelId)
        assertEquals("scheduled", stored.status)
    }
}
