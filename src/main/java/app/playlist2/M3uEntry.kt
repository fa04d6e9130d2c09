package app.playlist2

/**
 * One #EXTINF entry of an M3U playlist with its stream address. groupName is the group the entry
 * is counted under, groupTitle the group-title attribute as given and categoryName the category
 * it is filed in; lookupKey is the lowercased key the alias table is searched by.
 */
data class M3uEntry(
    val title: String,
    val url: String,
    val tvgId: String? = null,
    val tvgName: String? = null,
    val tvgLogo: String? = null,
    val channelId: String? = null,
    val lookupKey: String = "",
    val groupName: String = "",
    val groupTitle: String? = null,
    val categoryName: String? = null,
    val isSeriesFlag: Boolean = false,
    val year: String? = null,
    val rating: String? = null,
    val quality: String? = null,
    val hasCatchup: Boolean = false,
    val catchupDays: Int = 0,
    val catchupType: String? = null,
    val catchupSource: String? = null,
    val xuiId: String? = null,
)
