package app.sync

import app.theme.ThemeCatalog
import app.theme.ThemeId
import app.theme.ThemeSurface
import app.theme.ThemeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads catalog data and rebuilds theme mappings.
 */
internal suspend fun ThemeViewModel.reloadData() {
    // Only the fetch runs on IO; the flows below are set on the caller's context.
    val loaded = withContext(Dispatchers.IO) { repository.getItems() }
    itemsFlow.value = loaded.items
    groupedItemsFlow.value = loaded
    // Items without a themeId are skipped. Packs of items sharing a theme are merged, keeping the
    // first pack per id: [p1,p2] and [p2,p3] give [p1,p2,p3].
    val mapping = loaded.items
        .asSequence()
        .filter { it.themeId != null }
        .groupBy({ it.themeId!! }, { it.packs })
        .mapValues { it.value.flatten().distinctBy { item -> item.id } }
    ThemeCatalog.packsByTheme = mapping

    val prefs = selector.repository.preferences
    val storedId = prefs.getString("active_theme_id", null)
    val legacyEpgId = prefs.getString("active_theme_id_epg", null)
    // The newer key wins; the legacy EPG key is read only when the newer key is absent.
    val resolvedId = storedId ?: legacyEpgId
    // A missing or unrecognised id falls back to LITE_OTHER_MATES_EPG.
    val fallback = ThemeId.findTheme(resolvedId) ?: ThemeId.LITE_OTHER_MATES_EPG
    selector.activeThemeFlow.value = ThemeCatalog.applySelection(fallback, selector.homeNames.value)
      selector.homeSelectableThemeFlow.value =
        ThemeCatalog.resolveTheme(
            selector.repository.getSelectableTheme(ThemeSurface.EPG),
            selector.epgTeamNames.value
        )
      selector.moviesSelectableThemeFlow.value =
        ThemeCatalog.resolveTheme(
            selector.repository.getSelectableTheme(ThemeSurface.MOVIES),
            selector.moviesTeamNames.value
        )
      selector.seriesSelectableThemeFlow.value =
        ThemeCatalog.resolveTheme(
            selector.repository.getSelectableTheme(ThemeSurface.SERIES),
            selector.seriesTeamNames.value
        )
      selector.epgSelectableThemeFlow.value =
        ThemeCatalog.resolveTheme(
            selector.repository.getSelectableTheme(ThemeSurface.HOME),
            selector.epgLabelNames.value
        )
      selector.settingsSelectableThemeFlow.value =
        ThemeCatalog.resolveTheme(
            selector.repository.getSelectableTheme(ThemeSurface.SETTINGS),
            selector.settingsTeamNames.value
        )
}
