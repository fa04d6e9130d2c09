package app.ui2

import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.remote.RemoteNavigationBus
import app.remote.RemoteNavigationTarget
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 29: the settings/devices route opens the settings screen with its device manager. */
@RunWith(RobolectricTestRunner::class)
class DevicesRouteTest {
    @Test
    fun devicesRouteShowsTheDeviceManager() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        RemoteNavigationBus.navigationRequests.tryEmit(RemoteNavigationTarget.DEVICES)
        Screen.settle()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Device Manager" in texts)
    }
}
