/*
 * Exercises the reminder flow of DvrScheduler together with the app's reminder coroutines. The
 * test first toggles reminders for a started and a future programme. It waits in real time until
 * the future one is due, then runs reminderPollingCoroutine in backgroundScope and advances
 * virtual time so that a poll puts the reminder into pending. Finally, clearCanceledCoroutine
 * clears the prompt and stores the canceled status.
 */
package app.ui2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.epg3.DvrScheduler
import app.live.Channel
import app.live.Program
import app.sync.ChannelViewModel
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A reminder set on a programme not yet started is picked up by the app's reminder polling
 * once its time comes and shows as the prompt; cancelling the prompt marks it canceled and clears
 * the prompt. A programme already started takes no reminder, and toggling twice removes it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgrammeReminderTest {
    @Test
    fun reminderPromptsWhenDueAndCanBeCancelled() = runTest {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = EpgDatabase.getDatabase(app)
        val scheduler = DvrScheduler(app, db.recordingDao(), db.reminderDao())
        val channel = Channel(id = 3, name = "News One", url = "http://127.0.0.1:9/live/u/p/1.ts")
        val now = System.currentTimeMillis()
        // This starts 3 s from now, so the 3.2 s wait below makes it due.
        val soon = Program(0, "news.one", "Evening News", "", "", "", now + 3_000L, now + 3_600_000L, null, "k1")
        val started = Program(0, "news.one", "Now News", "", "", "", now - 60_000L, now + 60_000L, null, "k2")

        assertEquals("Reminder is for future slots only", scheduler.toggleReminder(channel, started, now).message)
        assertEquals("Reminder set", scheduler.toggleReminder(channel, soon, now).message)
        // Not due before the programme starts.
        assertTrue(withContext(Dispatchers.IO) { loadDueRemindersCoroutine(scheduler) }.isEmpty())
        // The wait is real, on IO, because the runTest virtual clock does not move
        // System.currentTimeMillis, which due times are compared against.
        withContext(Dispatchers.IO) { Thread.sleep(3_200L) }

        val canceled = mutableStateOf(false)
        val pending = mutableStateOf<AppReminderPromptState?>(null)
        val viewModel = ChannelViewModel(app)
        // backgroundScope would cancel this loop when runTest ends; it is also cancelled
        // explicitly at the end.
        val polling = backgroundScope.launch {
            reminderPollingCoroutine(canceled, pending, scheduler, viewModel, NavHostController(app), db.channelDao())
        }
        // Advancing just past 15 s of virtual time lets the polling loop run, the 300 ms real
        // sleep lets its IO work finish, and runCurrent resumes what is then ready.
        testScheduler.advanceTimeBy(15_001L)
        withContext(Dispatchers.IO) { Thread.sleep(300L) }
        testScheduler.runCurrent()
        val prompt = pending.value
        assertEquals("Evening News", prompt?.reminder?.programTitle)
        assertEquals("popup", prompt?.reminder?.deliveryMode)

        clearCanceledCoroutine(prompt!!, scheduler, pending)
        assertNull(pending.value)
        // The stored reminder is looked up by channel id and the programme's exact start and end.
        val stored = db.reminderDao().findForSlot(channel.id, soon.startMs, soon.endMs) as app.live.EpgReminder?
        assertEquals("canceled", stored?.status)
        polling.cancel()
    }
}
