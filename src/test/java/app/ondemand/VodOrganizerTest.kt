package app.ondemand

import android.app.Application
import android.support.v4.media.session.b_2
import androidx.compose.runtime.mutableStateOf
import app.live.ContentType
import app.sync.ContentItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 19: custom groups, hidden items and the rail order are kept across a restart. */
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
        app.getSharedPreferences("vod_organizer", 0).edit()
            .putString(storage.getPrefsKey(ContentType.VOD), """{"customGroups":[{"id":"g1","name":"Weekend","contentIds":[5]}],"groupOrder":["g1"]}""")
            .commit()

        storage.addContentToGroup(ContentType.VOD, "g1", 7)
        assertEquals(listOf(5, 7), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        storage.addContentToGroup(ContentType.VOD, "g1", 5)
        assertEquals(listOf(7), (VodOrganizerStorage(app).loadData(ContentType.VOD).customGroups.single() as VodCustomGroup).contentIds)
        // Series keep their own organizer.
        assertEquals(0, VodOrganizerStorage(app).loadData(ContentType.SERIES).customGroups.size)
    }

    @Test
    fun aHiddenItemAndTheRailOrderAreReadBackAfterARestart() {
        val continueHidden = mutableStateOf<List<*>>(emptyList<Int>())
        val history = mutableStateOf<List<*>>(emptyList<Int>())
        val myList = mutableStateOf<List<*>>(listOf(103, 101))
        val rows = mutableStateOf<List<*>>(emptyList<Any>())
        val hide = HideItemAction(app, rows, continueHidden, history, myList, 0)
        val card = ContentItem(key = "vod:101", contentId = 101, title = "Heat")
        hide.invoke(GroupKind.CONTINUE_WATCHING, card)
        hide.invoke(GroupKind.MY_LIST, card)

        assertEquals(listOf(101), BrowseHelpers.loadStoredIds(app, "hidden_continue_ids"))
        assertEquals(listOf(103), BrowseHelpers.getMyListIds(app))
        assertEquals(emptyList<Int>(), BrowseHelpers.loadStoredIds(app, "hidden_history_ids"))

        val sort = mutableStateOf<Any>(SortOption.Provider)
        BrowseHelpers.saveRailSortMode(app, sort, SortOption.Rating)
        assertEquals(SortOption.Rating, sort.value)
        assertEquals(SortOption.Rating, b_2.h0(app))
    }
}
