package app.state

import app.live.ContentType

/**
 * A request to resume an on-demand item: the item to autoplay, the episode and the position in ms.
 */
data class ResumeRequest(val type: ContentType, val autoplayId: Int, val episodeId: Int, val resumeMs: Long)
