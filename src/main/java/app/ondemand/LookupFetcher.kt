/*
 * Loads show details for a card using its content id.
 */
package app.ondemand

import android.content.Context

private suspend fun fetchShowDetailsByContentId(
    context: Context,
    item: OnDemandCard,
) = loadShowDetails(context, item.contentId)
