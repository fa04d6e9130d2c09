/*
 * Checks two kinds of channel organisation against a Robolectric application context:
 * FavoritesStore keeps favourites per playlist config, and GroupVisibilityMenuState.toggleAll
 * flips every group at once. The favourites test adds, re-adds under the url alone, tries an empty
 * key and then removes, all on one store, so each size check depends on the steps before it.
 */
package app.playlist

import androidx.test.core.app.ApplicationProvider
import app.epg3.GroupVisibilityMenuItem
import app.epg3.GroupVisibilityMenuState
import app.live.CategoryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites persist per source and hidden groups toggle together. */
@RunWith(RobolectricTestRunner::class)
class OrganizeChannelsTest {
    @Test
    fun favouriteIsStoredOnceRemovedAgainAndAKeyWithoutIdentityIsRefused() {
        val store = FavoritesStore(ApplicationProvider.getApplicationContext())
        val config = DemoPlaylistConfig.INSTANCE
        val news = CategoryInfo("news.tv", null, "http://127.0.0.1:9/live/1.ts")

        store.updateFavorite(config, news, true)
        // The same channel under its url alone replaces, not duplicates, the first entry.
        store.updateFavorite(config, CategoryInfo(null, null, "http://127.0.0.1:9/live/1.ts"), true)
        assertEquals(1, store.getFavorites(config).size)

        // A key whose first field is only a space and whose url is empty gives nothing to match
        // on, so no entry is added and the count stays at one.
        store.updateFavorite(config, CategoryInfo(" ", null, ""), true)
        assertEquals(1, store.getFavorites(config).size)

        // Removing by the url alone empties the list.
        store.updateFavorite(config, CategoryInfo(null, null, "http://127.0.0.1:9/live/1.ts"), false)
        assertTrue(store.getFavorites(config).isEmpty())
    }

    @Test
    fun toggleAllHidesEveryGroupWhenAnyIsVisibleAndShowsAllWhenNoneIs() {
        val state = GroupVisibilityMenuState(
            listOf(GroupVisibilityMenuItem("News", "news", true), GroupVisibilityMenuItem("Sport", "sport", false)),
            2, "Groups", "Done", true, 1,
        )
        // One group starts visible, so toggleAll hides every group.
        val hidden = state.toggleAll()
        assertTrue(hidden.items.none { (it as GroupVisibilityMenuItem).visible })
        assertEquals(0, hidden.selectedIndex)
        // With no group visible, a second toggle shows them all.
        assertTrue(hidden.toggleAll().items.all { (it as GroupVisibilityMenuItem).visible })
    }
}
