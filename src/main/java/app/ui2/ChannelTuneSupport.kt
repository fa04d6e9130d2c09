package app.ui2

import androidx.navigation.NavHostController
import app.model.OnDemandSection
import app.remote.ChannelSelection
import app.sync.ChannelViewModel
import app.util.navigateOrPaywall
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.flow.StateFlow

/** Opens an on-demand route when its section is unlocked, otherwise the paywall under the screen title. */
fun openOnDemand(activity: MainActivity, navigator: NavHostController, section: OnDemandSection, route: String, title: String) {
    navigateOrPaywall(activity.billingViewModel, navigator, section.feature, route, title)
}

/** Hands the selection to the guide, which tunes it once its row is loaded. */
fun ChannelViewModel.setSelection(selection: ChannelSelection) {
    select(selection)
}

/** Shows the channels of the group with this label. */
suspend fun ChannelViewModel.openGroup(label: String) {
    selectGroup(label)
}

/**
 * Selects the stored channel with this number and shows its group in the guide ([openEpg]) or the
 * home rows; false when no stored channel has the number.
 */
suspend fun ChannelViewModel.selectChannelNumber(number: Int, openEpg: Boolean): Boolean {
    val channel = channelsFlow.value.ifEmpty { reloadChannels() }.firstOrNull { it.number == number } ?: return false
    return loadChannel(channel.id, !openEpg)
}

/** The title of the group the guide shows. */
val ChannelViewModel.currentGroupId: StateFlow<String?>
    get() = currentGroup
