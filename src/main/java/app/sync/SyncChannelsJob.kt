package app.sync

import app.theme.ThemeVariant
import app.theme2.ThemePackManager

/** The billing view model, under the name the theme and payment jobs hold it by. */
typealias AppRepository = BillingViewModel

/**
 * Brings a theme variant's style onto the device: asks the theme server for a download grant
 * (a fresh one with force) and installs the granted style when it is missing or force is set.
 * False when the variant has no style or the server grants no access.
 */
class SyncChannelsJob(
    private val manager: ThemePackManager,
    private val variant: ThemeVariant,
    private val force: Boolean,
) {
    operator fun invoke(): Boolean {
        val artwork = ThemePackManager.asset(variant) ?: return false
        val access = ThemePackManager.requestAccess(manager, artwork.styleId, force) ?: return false
        if (force || !ThemePackManager.isInstalled(manager, access.style)) {
            ThemePackManager.installStyle(manager, access.style, access.accessToken)
        }
        return true
    }
}

/** The on-demand view model, under the name the stored-id fetch holds it by. */
typealias ContentRepository = GuideViewModel

/** The tab the on-demand screen has selected, or the Continue tab when none is. */
val GuideViewModel.currentCategory: app.live.CategoryInfo2
    get() = channelsState.value.firstOrNull { it.id == selectedState.value } ?: continueTab
