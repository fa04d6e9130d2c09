package app.common

import androidx.compose.runtime.MutableState
import app.live.OnDemandIndexEntry

/** An on-demand title of a catalog list, tagged with its content type ("vod", "series"). */
data class CatalogItem(
    val contentId: Int,
    val title: String,
    val year: String?,
    val rating: String?,
    val isAdult: Boolean,
    val type: String,
) {
    companion object {
        @JvmStatic
        fun fromIndexEntry(entry: OnDemandIndexEntry, type: String): CatalogItem =
            CatalogItem(entry.contentId, entry.title, entry.year, entry.rating, entry.isAdult, type)

        /** Writes a flag state. */
        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
