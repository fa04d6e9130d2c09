/*
 * Checks that the VOD organizer keeps custom groups, hidden items, my-list ids and the rail sort
 * mode in storage, so a fresh reader sees them. The first tests drive VodOrganizerStorage,
 * HideItemAction and BrowseHelpers directly against SharedPreferences "vod_organizer" seeded with
 * raw JSON. The later tests reach the same stores through the browse screen's long-press menu and
 * then through MainActivity with remote key events.
 */
package app.ondemand

import android.app.Application
import android.support.v4.media.session.b_2
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.compose.runtime.mutableStateOf
import app.live.ContentType
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.sync.ContentItem
import app.sync.GuideViewModel
import app.sync.saveVodProgress
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Custom groups, hidden items and the rail order are kept across a restart. */
@RunWith(RobolectricTestRunner::class)
class VodOrganizerTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun addingToACustomGroupTogglesTheFilmAndAFreshStorageReadsItBack() {
        val storage = VodOrganizerStorage(app)
        // Seeds group g1 "Weekend" holding film 5 under the VOD key. commit writes it
        // synchronously before the storage reads it.
        app.getSharedPreferences("vod_organizer", 0).edit()
            .putString(storage.getPrefsKey(ContentType.VOD), """{"customGroups":[{"id":"g1","name":"Weekend","contentIds":[5]}],"groupOrder":["g1"]}""")
            .commit()

        // Adding toggles: 7 is absent so it is appended ([5, 7]), and 5 is present so it is
        // removed ([7]). A new storage reads each result back.
        storage.addContentToGroup(ContentType.VOD, "g1", 7)
        assertEquals(listOf(5, 7), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        storage.addContentToGroup(ContentType.VOD, "g1", 5)
        assertEquals(listOf(7), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        // Series keep their own organizer.
        assertEquals(0, VodOrganizerStorage(app).loadData(ContentType.SERIES).customGroups.size)
    }

    @Test
    fun aHiddenItemAndTheRailOrderAreReadBackAfterARestart() {
        // The holders are typed List<*> to match the parameters HideItemAction takes.
        val continueHidden = mutableStateOf<List<*>>(emptyList<Int>())
        val history = mutableStateOf<List<*>>(emptyList<Int>())
        val myList = mutableStateOf<List<*>>(listOf(103, 101))
        val rows = mutableStateOf<List<*>>(emptyList<Any>())
        val hide = HideItemAction(app, rows, continueHidden, history, myList, 0)
        val card = ContentItem(key = "vod:101", contentId = 101, title = "Heat")
        // Hiding from Continue records 101 in hidden_continue_ids. Hiding from My List removes 101
        // from [103, 101], leaving [103]. History's hidden ids stay empty.
        hide.invoke(GroupKind.CONTINUE_WATCHING, card)
        hide.invoke(GroupKind.MY_LIST, card)

        assertEquals(listOf(101), BrowseHelpers.loadStoredIds(app, "hidden_continue_ids"))
        assertEquals(listOf(103), BrowseHelpers.getMyListIds(app))
        assertEquals(emptyList<Int>(), BrowseHelpers.loadStoredIds(app, "hidden_history_ids"))

        // saveRailSortMode must set the passed state to Rating. The next assertion checks that the
        // mode is also stored.
        val sort = mutableStateOf<Any>(SortOption.Provider)
        BrowseHelpers.saveRailSortMode(app, sort, SortOption.Rating)
        assertEquals(SortOption.Rating, sort.value)
        assertEquals(SortOption.Rating, b_2.h0(app))
    }

    /** The browse screen's menu hides a film from Continue and adds it to a custom group through the organizer's pieces. */
    @Test
    fun theBrowseMenuHidesAFilmFromContinueAndAddsItToACustomGroup() {
        Screen.startClean()
        seedCatalogue(app)
        app.getSharedPreferences("vod_organizer", 0).edit()
            .putString(VodOrganizerStorage(app).getPrefsKey(ContentType.VOD), """{"customGroups":[{"id":"g1","name":"Weekend","contentIds":[]}],"groupOrder":["g1"]}""")
            .commit()
        val guide = GuideViewModel(app)
        // Heat at 125_000 of 600_000 ms and not finished, so it shows in the Continue row.
        runBlocking { guide.saveVodProgress(guide.buildRows(ContentType.VOD, 10).first { it.contentId == 101 }, 600_000L, 125_000L, false) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnDemandBrowseScreen(rememberNavController(), ContentType.VOD, 0, 0, 0, 0L) }
        Screen.settle(2000)
        // Finds the node whose own text is exactly the label and that has the action on itself or
        // an ancestor. It then walks up to the nearest node carrying the action, invokes it and
        // settles.
        fun press(text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
            var node: SemanticsNode? = Screen.semanticNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) && generateSequence(n) { it.parent }.any { it.config.getOrNull(action) != null } }
            while (node != null && node.config.getOrNull(action) == null) node = node.parent
            node!!.config[action].action!!.invoke()
            Screen.settle(1000)
        }
        // The assertion messages print the screen's texts, to show what was on screen when a check
        // fails.
        assertTrue(Screen.texts(activity).toString(), "Continue" in Screen.texts(activity))

        press("Heat", SemanticsActions.OnLongClick)
        press("Remove from row", SemanticsActions.OnClick)
        assertEquals(listOf(101), BrowseHelpers.loadStoredIds(app, "hidden_continue_ids"))
        // Heat was Continue's only film, so hiding it removes the whole row.
        assertFalse(Screen.texts(activity).toString(), "Continue" in Screen.texts(activity))

        press("Heat", SemanticsActions.OnLongClick)
        press("Add to...", SemanticsActions.OnClick)
        press("Weekend", SemanticsActions.OnClick)
        // Choosing Weekend from the menu adds 101 to the previously empty group g1.
        assertEquals(listOf(101), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        assertTrue(Screen.texts(activity).toString(), "Weekend" in Screen.texts(activity))
    }

    /** From the program's start, with the remote: a held OK on a film opens its menu, whose keys add it to a custom group. */
    @Test
    fun aHeldOkOpensTheFilmsMenuAndItsKeysAddTheFilmToACustomGroup() {
        Screen.startClean()
        // Sets up a test WorkManager before MainActivity starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val now = System.currentTimeMillis()
        // Registers an Xtream source "x" so that the app starts with a source and shows its Movies
        // tab.
        SourceRepository(app, 0).saveSources("x", listOf(PlaylistSourceProfile(
            "x", "x", XtreamPlaylistConfig("http://127.0.0.1:9", "u", "p"), "", PlaylistSourceCapabilities(
                ProviderType.XTREAM, now, "", true, true, true, true, true, true, true, true, false, false, false, false, false, "ts", null,
            ), 0, false, now, now,
        )))
        seedCatalogue(app)
        app.getSharedPreferences("vod_organizer", 0).edit()
            .putString(VodOrganizerStorage(app).getPrefsKey(ContentType.VOD), """{"customGroups":[{"id":"g1","name":"Weekend","contentIds":[]}],"groupOrder":["g1"]}""")
            .commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(1000)
        activity.billingViewModel.setPaidForTest()
        Screen.click(Screen.semanticNodes(activity), "Movies")
        Screen.settle(2000)
        fun press(code: Int) {
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code))
            Screen.settle(500)
        }
        // The first card (Airplane) has the focus; a held OK (its first repeat) opens its menu with Play selected.
        val down = android.os.SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down + 500, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 1))
        Screen.settle(500)
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down + 900, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        Screen.settle(500)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Airplane", "Add to...", "Title order  (Provider Order)")))
        // Down moves from Play to "Add to...", and OK opens the list of custom groups.
        press(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Screen.texts(activity).toString(), "Add to Weekend" in Screen.texts(activity))
        // Down reaches "Add to Weekend", and OK adds the focused film, Airplane (103), to g1.
        press(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(1000)
        assertEquals(listOf(103), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        assertTrue(Screen.texts(activity).toString(), "Weekend" in Screen.texts(activity))
    }
}
