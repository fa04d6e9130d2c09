package app.epg2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.billing.BillingInfo
import app.settings.SettingsDestination
import app.settings.showSettings
import app.sync.BillingViewModel
import app.sync.ChannelViewModel
import app.sync.ViewModelFactory
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import epg.navigation.NavigationState
import epg.navigation.ScreenMode
import kotlinx.coroutines.CoroutineScope

/**
 * The position of the guide's settings panel: the section (a row of the settings' tiles), the item
 * in it, the page and control, the detail focus, and whether the stored position has been restored.
 */
class SettingsPanelPosition(@JvmField val navigator: NavHostController) {
    @JvmField val ready = state(false)
    @JvmField val section = state(NavigationState(ScreenMode.GRID, 0, 0, 0L))
    @JvmField val item = J.q_2.N(0)
    @JvmField val page = state<String?>(null)
    @JvmField val control = J.q_2.N(0)
    @JvmField val detailFocused = state(false)

    fun isAt(row: Int, index: Int): Boolean = section.value.selectedRowIndex == row && item.k() == index

    fun moveTo(row: Int, index: Int) {
        section.value = NavigationState.copy(section.value, null, 0, row, 0L, 11)
        item.l(index)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> state(value: T): J.c0_2<T> = J.q_2.Q(value) as J.c0_2<T>

/** The panel on screen; the settings' tile list (SettingsList) follows and moves its position. */
val LocalSettingsPanel = staticCompositionLocalOf<SettingsPanelPosition?> { null }

/**
 * The panel's sections: the settings' tiles in the order showSettings lists them (the theme store
 * only while unpaid), in the rows of four that its tile list draws.
 */
fun settingsSections(premium: Boolean): List<EpgSettingsSection> =
    SettingsDestination.entries.filter { !premium || it != SettingsDestination.THEME_STORE }.chunked(4)
        .map { row -> EpgSettingsSection("", "", Icons.Filled.Settings, row.map { it.name }) }

/**
 * The route epg/__settings__ (the home's Settings, the phone's settings request, a restored SETTINGS
 * session, the theme store for a premium user): the guide's settings panel, Defaults.SettingsContent.
 * Its position is restored once from the stored session (RestoreSessionState), kept inside its
 * section (UpdateSelectionCoroutine) and stored as it moves (SaveSessionStateLambda).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsRoute(navigator: NavHostController) {
    val activity = LocalContext.current as ComponentActivity
    val channels = ViewModelProvider(activity, ViewModelFactory(activity.application, 0))[ChannelViewModel::class.java]
    val billing = ViewModelProvider(activity)[BillingViewModel::class.java]
    val premium = billing.entitlement.collectAsState().value.isPremium()
    val refresh = channels.refreshState.collectAsState().value
    val sections = remember(premium) { settingsSections(premium) }
    val panel = remember { SettingsPanelPosition(navigator) }
    val visible = remember { state(true) }
    LaunchedEffect(sections) {
        (RestoreSessionState(true, activity, sections, panel.ready, panel.section, panel.item, panel.page, panel.control, panel.detailFocused, null) as suspend CoroutineScope.() -> Any?)(this)
    }
    LaunchedEffect(sections, panel.section.value) {
        (UpdateSelectionCoroutine(panel.ready.value, sections, panel.section, panel.item, null) as suspend CoroutineScope.() -> Any?)(this)
    }
    LaunchedEffect(panel.ready.value, panel.section.value, panel.item.k(), panel.page.value) {
        (SaveSessionStateLambda(panel.ready.value, channels, activity, visible, panel.section, panel.item, panel.page, panel.control, panel.detailFocused, null) as suspend CoroutineScope.() -> Any?)(this)
    }
    CompositionLocalProvider(LocalSettingsPanel provides panel) {
        Defaults.SettingsContent(
            sections, panel.section.value.selectedRowIndex, panel.item.k(), "Settings", sections.size, true, false, false, true, null, false, false,
            null, null, false, false, emptyList<Any>(), null, null, null, null, null,
            refresh, BillingInfo(), premium, 0, emptyList<Any>(), "", ThemeHost.cachedContent.current as ThemeDefinition, Modifier,
            currentComposer, 0, 0, 0, 0,
        )
    }
}

/** The panel's body: the settings screen, which leaves and opens routes through the panel's navigator. */
@Composable
fun SettingsPanelBody(modifier: Modifier) {
    val panel = LocalSettingsPanel.current ?: return
    Box(modifier) { showSettings(panel.navigator) }
}
