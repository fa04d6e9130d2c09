package dev.sluice.sluicebox

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.remote.RemoteUiState
import app.session.SessionStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The program's start: MainActivity as the system builds it, on a fresh install (no source
 * stored). WorkManager is set up as the startup provider sets it up on a device.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Before
    fun initWorkManager() {
        Screen.startClean()
        // Both are process-wide: an earlier test in the same sandbox may have set them.
        RemoteUiState.selectedTab.value = "Home"
        SessionStateHolder.stateFlow.value = false
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun freshInstallOpensProviderSetupAndSchedulesUpdateChecks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(3000)
        // provider_setup's effect marks the setup section and then the session as active.
        assertEquals("Setup", RemoteUiState.selectedTab.value)
        assertEquals(true, SessionStateHolder.stateFlow.value)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).isNotEmpty())
        // onCreate enqueues the six-hourly update check under its unique name.
        val updates = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("direct_app_updates").get()
        assertEquals(1, updates.size)
        assertEquals(WorkInfo.State.ENQUEUED, updates[0].state)
    }
}
