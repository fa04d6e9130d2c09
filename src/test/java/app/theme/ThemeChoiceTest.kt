package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.BillingEndpoint
import app.billing.Entitlement
import app.sync.BillingViewModel
import app.sync.EpgSettingsViewModel
import app.ui2.EpgThemeMigration
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Choosing a theme in the settings. A free (lite) EPG theme changes the palette the EPG
 * screens read and is still chosen after a restart; a premium EPG theme is taken back to the
 * chosen free one while the user has not paid (EpgThemeMigration, as the app root content.MainLambda runs it).
 */
@RunWith(RobolectricTestRunner::class)
class ThemeChoiceTest {
    // The billing view model talks only to this machine (it answers nothing: unpaid).
    private val billing = MockWebServer()

    @Before
    fun setUp() {
        Screen.startClean()
        billing.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(BillingEndpoint.PROPERTY, "https://127.0.0.1:${billing.port}/direct/api/v1")
    }

    @After
    fun tearDown() {
        System.clearProperty(BillingEndpoint.PROPERTY)
        billing.shutdown()
    }

    @Test
    fun freeThemeChangesColoursAndSurvivesRestartAndPremiumFallsBackWhileUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val settings = EpgSettingsViewModel(app)
        val before = settings.themeSelector.liteTheme.value as ThemeDefinition
        val chosen = if (before.id == ThemeId.DEFAULT_LITE_EPG) ThemeId.LITE_OTHER_MATES_EPG else ThemeId.DEFAULT_LITE_EPG

        settings.setLiteThemeId(chosen)

        val after = settings.themeSelector.liteTheme.value as ThemeDefinition
        assertEquals(chosen, after.id)
        assertNotEquals(before.palette, after.palette)
        assertEquals(after, settings.themeSelector.activeTheme.value)
        // A restart reads the choice back from the stored settings.
        assertEquals(chosen, (EpgSettingsViewModel(app).themeSelector.liteTheme.value as ThemeDefinition).id)

        // A premium EPG theme while unpaid: the migration puts the chosen free theme back.
        settings.setThemeForSurface(Surface.EPG, ThemeId.EPG_THE_OTHER_GUYS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.themeViewModel = settings
        activity.billingViewModel = BillingViewModel(app)
        @Suppress("UNCHECKED_CAST")
        val migration = EpgThemeMigration(activity, mutableStateOf(true), mutableStateOf<Any>(Entitlement.None), null)
            as suspend CoroutineScope.() -> Any?
        runBlocking { migration.invoke(this) }
        assertEquals(chosen, (settings.themeSelector.liteTheme.value as ThemeDefinition).id)
    }

    /**
     * The guide's theme switch (ChannelClickHandler) stores a premium EPG theme as it is; while the
     * app runs unpaid, LiteThemeSync (content.MainLambda) puts the stored free theme back.
     */
    @Test
    fun aPremiumThemeChosenWhileRunningUnpaidFallsBackToTheFreeTheme() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(3000)
        val settings = activity.settingsViewModel
        settings.setLiteThemeId(ThemeId.DEFAULT_LITE_EPG)

        settings.setThemeForSurface(Surface.EPG, ThemeId.EPG_THE_OTHER_GUYS)
        Screen.settle(1000)

        assertEquals(ThemeId.DEFAULT_LITE_EPG, (settings.themeSelector.liteTheme.value as ThemeDefinition).id)
    }
}
