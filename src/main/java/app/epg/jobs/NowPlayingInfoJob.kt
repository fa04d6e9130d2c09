/*
 * Fetches series details on the IO dispatcher, then replaces the now-playing state with a title, a
 * metadata line and a description, each with a fallback when details are missing or blank.
 */
package app.epg.jobs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.live.SeriesItem
import dev.sluice.sluicebox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateNowPlayingInfo(
    channelTitle: String,
    seriesItem: SeriesItem?,
    context: Context,
    nowPlayingInfo: MutableState<SearchDescriptionState?>,
) {
    val details = withContext(Dispatchers.IO) {
        loadShowDetails(context, seriesItem)
    }
    // A state that moved to another title during the fetch is left alone, and so is a null state,
    // because its title never equals channelTitle.
    if (nowPlayingInfo.value?.title != channelTitle) return

    // Example: blank details year, release date "2019", genre "Drama" and rating "7" give the line
    // "2019 | Drama | Rating 7".
    nowPlayingInfo.value =
        SearchDescriptionState(
            details?.title?.takeIf(String::isNotBlank) ?: channelTitle,
                listOfNotNull(
                    details?.year?.takeIf(String::isNotBlank) ?: seriesItem?.releaseDate?.takeIf(String::isNotBlank),
                    details?.genre?.takeIf(String::isNotBlank) ?: seriesItem?.genre?.takeIf(String::isNotBlank),
                    seriesItem?.rating?.takeIf(String::isNotBlank)?.let { "Rating $it" },
                ).joinToString(" | "),
            details?.description?.takeIf(String::isNotBlank)
                ?: context.getString(R.string.metadata_not_available),
        )
}
