package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import app.remote.RemoteNavigationBus
import app.remote.RemoteNavigationTarget
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The settings/devices route opens the settings screen with its device manager. The
 * licence check refuses its billing calls: the refusal is shown and the app stays up. The same
 * settings screen opens and closes the phone remote's dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesRouteTest {
    private val refusal = "Install the official SluiceBox Direct app to use billing."
    private lateinit var activity: MainActivity

    /** Each test stays within 8 s of the looper's time, before the start's update check begins. */
    @Before
    fun openDeviceManager() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(3000)
        RemoteNavigationBus.navigationRequests.tryEmit(RemoteNavigationTarget.DEVICES)
        Screen.settle(1000)
    }

    private fun textsOf(nodes: List<SemanticsNode>) = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the last clickable node among [nodes] that shows [label] itself or in a child. */
    private fun click(nodes: List<SemanticsNode>, label: String) {
        nodes.last { it.config.contains(SemanticsActions.OnClick) && label in textsOf(it.children + it) }
            .config[SemanticsActions.OnClick].action!!()
        Screen.settle(1000)
    }

    @Test
    fun deviceManagerRefreshShowsTheRefusal() {
        assertTrue(textsOf(Screen.dialogNodes()).toString(), "Device Manager" in textsOf(Screen.dialogNodes()))
        click(Screen.dialogNodes(), "Refresh")
        assertTrue(textsOf(Screen.dialogNodes()).toString(), refusal in textsOf(Screen.dialogNodes()) && "Refresh" in textsOf(Screen.dialogNodes()))
    }

    @Test
    fun refusedPurchaseRefreshBecomesTheMessage() {
        activity.billingViewModel.refreshPurchases()
        awaitOnMain(5_000) { activity.billingViewModel.purchaseEvents.value != null }
        assertEquals(refusal, activity.billingViewModel.purchaseEvents.value)
    }

    @Test
    fun remoteControlDialogOpensAndCloses() {
        // Back closes the device manager and leaves the settings screen; its remote tile opens the dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle(500)
        click(Screen.semanticNodes(activity), "Remote control")
        assertTrue(textsOf(Screen.dialogNodes()).toString(), "Phone remote" in textsOf(Screen.dialogNodes()))
        (ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        Screen.settle(500)
        assertTrue(textsOf(Screen.dialogNodes()).toString(), "Phone remote" !in textsOf(Screen.dialogNodes()))
    }
}
