/*
 * Checks that the settings view model loads the theme store catalog from a local server and merges
 * it with the built-in items. It also checks that theme-pack installs are refused while unpaid.
 * setUp points the catalog and access URL system properties at two local MockWebServers before any
 * view model is built, and tearDown clears both properties. The test enqueues one catalog
 * response, then waits for the constructor-started load by polling catalogSourceState. After that
 * it drives ThemePackManager and confirms that the pack server received nothing.
 */
package app.theme.remote

import app.theme.ThemeCatalog
import app.theme.ThemeId
import app.theme.ThemeVariant
import app.theme2.ThemePackManager
import android.os.Looper
import app.sync.EpgSettingsViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The theme store's catalog comes from the catalog server (a MockWebServer on 127.0.0.1)
 * merged with the built-in items, loaded by the settings view model as it starts, and a theme-pack download is refused while unpaid: without the
 * billing device token no access request is sent at all.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeStoreTest {
    private val catalogServer = MockWebServer()
    private val packServer = MockWebServer()

    @Before
    fun setUp() {
        catalogServer.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        packServer.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("sluicebox.themes.catalogUrl", "http://127.0.0.1:${catalogServer.port}/direct/api/v1/theme-catalog")
        System.setProperty("sluicebox.themes.accessUrl", "https://127.0.0.1:${packServer.port}/direct/api/v1/theme-packs/access")
    }

    @After
    fun tearDown() {
        System.clearProperty("sluicebox.themes.catalogUrl")
        System.clearProperty("sluicebox.themes.accessUrl")
        catalogServer.shutdown()
        packServer.shutdown()
    }

    @Test
    fun storeListsTheServedCatalogAndRefusesAPackWhileUnpaid() {
        // The response carries two items. One reuses a built-in id; the other is a new pack item.
        catalogServer.enqueue(
            MockResponse().setBody(
                """{"items":[{"id":"item_epg_classic","title":"Renamed","ratingLabel":"4.6"},""" +
                    """{"id":"item_pack_halloween","title":"Halloween Night pack","itemType":"SINGLE","productId":"theme_pack_halloween"}]}"""
            )
        )
        val app = RuntimeEnvironment.getApplication()

        // The settings view model starts the catalog load (ReloadDataJob) from its constructor.
        val viewModel = EpgSettingsViewModel(app)
        // The loop waits at most 10 s. Idling the main looper runs main-thread work posted by the
        // load, and the short sleep lets background work progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.catalogSourceState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = viewModel.catalogSourceState.value as ThemeCatalogLoadResult

        assertEquals(CatalogSource.REMOTE, result.source)
        assertEquals("Remote catalog", viewModel.getCatalogSourceName())
        assertEquals(result.items, viewModel.catalogState.value)
        val items = result.items.map { it as ThemeStoreCatalogItem }
        // The count is the built-ins plus one. The served item_epg_classic merges into its
        // built-in entry, and only the pack item is new.
        assertEquals(ThemeStoreCatalog.items.size + 1, items.size)
        val classic = items.first { it.id == "item_epg_classic" }
        // The built-in title wins over the served "Renamed", while the served ratingLabel 4.6 is
        // taken.
        assertEquals("Default Lite", classic.title)
        assertEquals("4.6", classic.ratingLabel)
        // The new pack item is appended after the built-in items.
        assertEquals(ItemType.SINGLE, items.last().itemType)
        assertEquals("/direct/api/v1/theme-catalog", catalogServer.takeRequest().path)

        // The variant is resolved from the built-in ThemeCatalog, not from the served catalog.
        val variant = ThemeCatalog.resolveTheme(ThemeId.EPG_THE_OTHER_GUYS, "other_guys_halloween_night")
            .variants.map { it as ThemeVariant }.first { it.id == "other_guys_halloween_night" }
        val packs = ThemePackManager.instance(app)
        assertFalse(packs.installVariant(variant))
        assertFalse(packs.applyVariant(variant).get())
        assertNull(packs.getLoadingFile(variant)?.takeIf { it.path.contains("theme-styles") })
        // A count of zero shows that no install or apply call reached the access server.
        assertEquals(0, packServer.requestCount)
        assertTrue(packs.readInstalledStyle("other_guys_halloween_night") == null)
    }
}
