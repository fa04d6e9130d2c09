/*
 * Loads show details for the card's contentId; the result may be null.
 */
package app.ondemand

import app.sync.OnDemandCard

class SeriesDetailsLoader2(
    private val context: android.content.Context,
    private val item: OnDemandCard
) {
    suspend operator fun invoke(): ItemState? {
        return EpgUtils.loadShowDetails(context, item.contentId)
    }
}
