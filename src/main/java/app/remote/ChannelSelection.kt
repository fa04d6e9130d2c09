package app.remote

/**
 * A channel to tune, with the group it is shown in. Built by the guide, by channel redirects and
 * by the phone's channel request.
 */
data class ChannelSelection(
    val groupTitle: String,
    val channelId: Int,
    val requestedAt: Long,
    val restored: Boolean = false,
    val restartAttempts: Int = 0,
    val openEPGIfAvailable: Boolean = false,
    val channelNumber: Int = 0,
    val startTimeMs: Long = 0L,
    val recordingId: Int = 0,
    val preview: Boolean = false,
) {
    /** The group, under the names the tuning and redirect code read it. */
    val groupName: String
        get() = groupTitle

    val groupId: String
        get() = groupTitle
}
