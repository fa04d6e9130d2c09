/*
 * Drives MainActivity's key dispatch against a mock phone server. With no remoteHost or remotePort
 * set, a key press is consumed but nothing is sent; once both point at the server, a search
 * key-down posts once to /voice/start. The shared remote settings are cleared after the test.
 */
package app.ui2

import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.util.remoteHost
import app.util.remotePort
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The search and voice-assist keys start a voice session on the registered phone. */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchKeyTest {
    private val phone = MockWebServer()

    @After
    fun stop() {
        // remoteHost and remotePort are shared values that outlive the test, so they are reset
        // here; otherwise a later test would still see a registered phone.
        remoteHost = null
        remotePort = null
        phone.shutdown()
    }

    @Test
    fun searchKeyPostsVoiceStartToTheRegisteredPhoneOnly() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        phone.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            // Every request gets a 200, so the checks rest on the number and shape of requests,
            // not on the answers.
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(200)
        }
        phone.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(500)

        // No phone registered: the key is still consumed, and nothing is sent.
        remoteHost = null
        remotePort = null
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, 231)))
        Screen.settle(500)
        assertEquals(0, phone.requestCount)

        remoteHost = "127.0.0.1"
        remotePort = phone.port
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)))
        Screen.settle(500)
        // takeRequest waits up to 5 s and returns null if nothing arrived, which makes the path
        // check fail.
        val request = phone.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("/voice/start", request?.path)
        assertEquals("POST", request?.method)
        // Key-up is left to the default dispatch.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH))
        Screen.settle(300)
        // Still one request: the key-up sent nothing more.
        assertEquals(1, phone.requestCount)
    }
}
