package app.sync

/**
 * The kind of result a ranked search list holds; each gives the title that
 * SearchViewModel.rankByMatch compares with the query.
 */
enum class SearchCategory : D4.c_2 {
    PROGRAM,
    CHANNEL,
    VOD,
    SERIES;

    override fun j(p1: Any?): Any? =
        when (this) {
            PROGRAM, CHANNEL -> (p1 as LiveSearchItem).title
            VOD -> (p1 as VodSearchItem).item.name
            SERIES -> (p1 as SeriesSearchItem).item.name
        }
}

/** Ranks items of one category against the normalised query and its words. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SearchViewModel.rankByMatch(items: List<T>, query: String, queryWords: List<String>, category: SearchCategory): List<T> =
    SearchViewModel.rankByMatch(this, items, query, queryWords, category) as List<T>
