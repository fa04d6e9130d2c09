package app.live

/**
 * One row of the channels table. Each member stands for one column; callers set and read a value
 * under the same member name.
 */
data class Channel(
    /** channel_id, the row key given by the database. */
    @JvmField var id: Int = 0,
    /** slug, the key the importer derived for the entry. */
    @JvmField var slug: String? = null,
    /** tvg_id */
    @JvmField var tvgId: String? = null,
    /** tvg_name */
    @JvmField var tvgName: String? = null,
    /** channel_name */
    @JvmField var name: String? = null,
    /** tvg_logo */
    @JvmField var logo: String? = null,
    /** url, the stream address. */
    @JvmField var url: String? = null,
    /** group_id, the id of the row in group_title. */
    @JvmField var groupId: Int = 0,
    /** group_title, the group name given by the source. */
    @JvmField var groupTitle: String? = null,
    /** channel_number */
    @JvmField var number: Int = 0,
    /** xui_id, the Xtream stream id. */
    @JvmField var xuiId: String? = null,
    /** norm_key */
    @JvmField var normalizedName: String? = null,
    /** sort_rank, lower first. */
    @JvmField var sortRank: Int = 0,
    /** is_favorite */
    @JvmField var isFavorite: Boolean = false,
    /** is_hidden */
    @JvmField var hidden: Boolean = false,
    /** is_vod */
    @JvmField var isVod: Boolean = false,
    /** is_series */
    @JvmField var isSeriesFlag: Boolean = false,
    /** year */
    @JvmField var year: String? = null,
    /** rating */
    @JvmField var rating: String? = null,
    /** quality */
    @JvmField var quality: String? = null,
    /** has_catchup */
    @JvmField var hasCatchup: Boolean = false,
    /** catchup_days */
    @JvmField var catchupDays: Int = 0,
    /** catchup_type */
    @JvmField var catchupType: String? = null,
    /** catchup_source */
    @JvmField var catchupSource: String? = null,
    /** The playlist's catchup-correction in seconds: catch-up windows are asked this much earlier. Not stored. */
    @JvmField var shiftSeconds: Int = 0,
)
