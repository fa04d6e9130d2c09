package app.state

import app.live.ContentType

/**
 * A request to open the on-demand screen with one item selected.
 */
data class OnDemandSelection(val type: ContentType, val selectId: Int)
