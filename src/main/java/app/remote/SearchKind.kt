package app.remote

import app.live.ChannelSearchRow
import app.live.ProgramSearchRow
import app.live.SeriesItem
import app.live.VodItem

/**
 * The kind of result a ranked remote search list holds; each gives the title that
 * SearchViewModel.rankByMatch compares with the query.
 */
enum class SearchKind : D4.c_2 {
    CHANNEL,
    PROGRAM,
    VOD,
    SERIES;

    override fun j(p1: Any?): Any? =
        when (this) {
            CHANNEL -> (p1 as ChannelSearchRow).let { it.tvgName?.takeIf { name -> name.isNotBlank() } ?: it.channelName.orEmpty() }
            PROGRAM -> (p1 as ProgramSearchRow).programTitle
            VOD -> (p1 as VodItem).name.orEmpty()
            SERIES -> (p1 as SeriesItem).name.orEmpty()
        }
}
