package playlist

/**
 * The group of one playlist entry: [fullName] is the group-title as given (or the default group),
 * [group] the trimmed name it is filed under and [category] the category, the same name.
 */
data class GroupInfo(val fullName: String, val defaultGroup: String) {
    val group: String get() = fullName.trim()
    val category: String get() = group
}

/** One #EXTINF entry as the M3U parser reads it, with its catchup settings and group. */
data class IptvEntry(
    val name: String,
    val title: String,
    val url: String,
    val tvgId: String?,
    val tvgName: String?,
    val tvgLogo: String?,
    val xuiId: String?,
    val hasCatchup: Boolean,
    val catchupDays: Int,
    val catchupSource: String?,
    val catchupMode: String?,
    val catchupOffset: Int,
    val group: String,
    val category: String,
    val rawGroupTitle: String,
)
