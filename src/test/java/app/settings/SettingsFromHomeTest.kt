package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.epg.jobs.storeM3uSource
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFromHomeTest {
    @Test
    fun homeSettingsShowsTheSettings() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        println("HOME: " + Screen.texts(activity))
        Screen.openSettingsFromHome(activity)
        val texts = Screen.texts(activity)
        println("SETTINGS: $texts")
        assertTrue(texts.toString(), "Device Manager" in texts)
    }
}
