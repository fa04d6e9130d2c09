/*
 * Loads the theme catalog on the IO dispatcher and publishes it to the view model's state. It then
 * rebuilds the map from theme to variants in ThemeCatalog. Last, it re-resolves the active theme
 * and each surface theme from stored preferences and the current variant selections.
 */
package app.sync

import app.theme.ThemeCatalog
import app.theme.ThemeId
import app.theme.Surface
import app.theme.ThemeVariant
import app.theme.remote.LoadThemeCatalog
import app.theme.remote.ThemeCatalogLoadResult
import app.theme.remote.ThemeStoreCatalogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads catalog data and rebuilds theme mappings.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun EpgSettingsViewModel.reloadData() {
    // The cast lets LoadThemeCatalog serve directly as the withContext block.
    val loaded = withContext(Dispatchers.IO, LoadThemeCatalog(catalogStore, null) as suspend CoroutineScope.() -> ThemeCatalogLoadResult)
    catalogState.value = loaded.items
    catalogSourceState.value = loaded
    // Items without a themeId are dropped, and items that share a themeId merge their variants,
    // keeping the first of each variant id. For example, two items for theme T with variants [v1,
    // v2] and [v2, v3] give T -> [v1, v2, v3].
    val mapping = (loaded.items as List<ThemeStoreCatalogItem>)
        .asSequence()
        .filter { it.themeId != null }
        .groupBy({ it.themeId!! }, { it.remoteVariants as List<ThemeVariant> })
        .mapValues { it.value.flatten().distinctBy { item -> item.id } }
    ThemeCatalog.packsByTheme = mapping

    val prefs = themeSelector.repository.prefs
    val storedId = prefs.getString("active_theme_id", null)
    val legacyEpgId = prefs.getString("active_theme_id_epg", null)
    // active_theme_id wins, and active_theme_id_epg is read only when it is absent.
    val resolvedId = storedId ?: legacyEpgId
    // A missing or unrecognised id falls back to LITE_OTHER_MATES_EPG.
    val fallback = ThemeId.findTheme(resolvedId) ?: ThemeId.LITE_OTHER_MATES_EPG
    themeSelector.activeTheme.value = ThemeCatalog.resolveTheme(fallback, themeSelector.activeVariant.value as String?)
      // Each surface theme comes from that surface's stored theme id and its matching variant
      // value.
      themeSelector.homeTheme.value =
        ThemeCatalog.resolveTheme(
            themeSelector.repository.getThemeId(Surface.HOME),
            themeSelector.homeVariant.value as String?
        )
      themeSelector.premiumTheme.value =
        ThemeCatalog.resolveTheme(
            themeSelector.repository.getThemeId(Surface.MOVIES),
            themeSelector.premiumVariant.value as String?
        )
      themeSelector.vodTheme.value =
        ThemeCatalog.resolveTheme(
            themeSelector.repository.getThemeId(Surface.SERIES),
            themeSelector.vodVariant.value as String?
        )
      themeSelector.liteTheme.value =
        ThemeCatalog.resolveTheme(
            themeSelector.repository.getThemeId(Surface.EPG),
            themeSelector.liteVariant.value as String?
        )
      themeSelector.seriesTheme.value =
        ThemeCatalog.resolveTheme(
            themeSelector.repository.getThemeId(Surface.SETTINGS),
            themeSelector.seriesVariant.value as String?
        )
}
