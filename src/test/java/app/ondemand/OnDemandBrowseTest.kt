/*
 * Checks the on-demand entry gate and the film rails. navigateToOnDemand is run against a bare
 * NavHostController to show that every content type goes to the paywall until billing is marked
 * paid. A GuideViewModel over the seeded catalogue then gives the tab order, the film counts per
 * group and the films of a group, optionally opened at one film. A local billing server runs for
 * each test.
 */
package app.ondemand

import app.billing.LocalBillingServer
import app.billing.awaitOnMain
import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.live.ContentType
import app.sync.BillingViewModel
import app.sync.GuideViewModel
import app.util.navigateToOnDemand
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The films and series gate, and the rails by group. */
@RunWith(RobolectricTestRunner::class)
class OnDemandBrowseTest {
    /**
     * Started before each test and stopped after it, so BillingViewModel has a server to reach.
     */
    private val billingServer = LocalBillingServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        Screen.startClean()
        billingServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = billingServer.stop()

    /**
     * A fresh controller whose destinations are empty composables, so the route that navigation
     * lands on can be checked without any UI.
     */
    private fun controller(): NavHostController = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            composable("on_demand/{contentType}") {}
            composable("paywall?feature={feature}") {}
        }
    }

    @Test
    fun filmsAndSeriesOpenOnlyWhenPaidAndOtherwiseShowThePaywall() {
        val billing = BillingViewModel(app)
        // Every content type, films and series alike, is sent to the paywall route while unpaid.
        for (type in ContentType.values()) {
            val unpaid = controller()
            navigateToOnDemand(app, billing, unpaid, type)
            assertEquals("paywall?feature={feature}", unpaid.currentDestination?.route)
        }
        billing.setPaidForTest()
        val paid = controller()
        navigateToOnDemand(app, billing, paid, ContentType.SERIES)
        assertEquals("on_demand/{contentType}", paid.currentDestination?.route)
        // The contentType argument holds "series" for ContentType.SERIES.
        assertEquals("series", paid.currentBackStackEntry?.arguments?.getString("contentType"))
    }

    @Test
    fun theFilmTabsFollowTheProviderOrderAndEachRailHoldsItsGroupsFilms() {
        val guide = openFilms(0)

        // Continue and History lead; then the groups holding films, in the provider's order.
        assertEquals(listOf("Continue", "History", "Comedy", "Action"), guide.channels.value.map { it.name })
        // Continue and History are skipped; Comedy holds 1 film and Action holds 2.
        assertEquals(listOf(1, 2), guide.channels.value.drop(2).map { it.count })

        // Group 10 is the rail that holds Heat and Ronin. Each card's key is "vod:" followed by
        // the stream id.
        val action = runBlocking { guide.buildRows(ContentType.VOD, 10) }
        assertEquals(listOf("Heat", "Ronin"), action.map { it.title })
        assertEquals("http://127.0.0.1:9/movie/u/p/101.mkv", action.first().playbackUrl)
        assertEquals("vod:101", action.first().key)
    }

    @Test
    fun openingTheFilmsAtAFilmSelectsItsGroupAndLoadsItsFilms() {
        val guide = openFilms(101)

        // Film 101 (Heat) is in group 10, so opening at it selects that group and loads its films.
        assertEquals(10, guide.selectedState.value)
        assertEquals(listOf("Heat", "Ronin"), guide.vodsState.value.orEmpty().map { it?.title })
    }

    /** The films' tabs over the seeded catalogue, opened at a film (0 for none) and loaded. */
    private fun openFilms(filmId: Int): GuideViewModel {
        seedCatalogue(app)
        val guide = GuideViewModel(app)
        // loadGroups runs asynchronously, so the check below waits until loading has ended and the
        // tabs have arrived.
        guide.loadGroups(ContentType.VOD, filmId)
        awaitOnMain { guide.loading?.value == false && guide.channels.value.isNotEmpty() }
        return guide
    }
}
