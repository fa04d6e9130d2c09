package app.live

/**
 * The key a favourite channel is remembered by across imports: its tvg id, its normalised name
 * key and its stream address (the tvg_id, norm_key and url columns). Any one of them may be null.
 */
data class CategoryInfo(
    @JvmField val tvgId: String?,
    @JvmField val normKey: String?,
    @JvmField val url: String?,
)
