package app.ondemand

/** The order of a rail's cards (the on-demand sort options). */
typealias CardSortOrder = SortOption

/** Which row of the letter selector has focus (see LetterTier). */
typealias LetterSelectorMode = LetterTier

/**
 * The cards in order: Provider keeps them as they are, Alphabetical by normalised title, Rating
 * highest first, Newest by year, latest first (see SortComparator).
 */
fun List<OnDemandCard>.buildSorted(order: CardSortOrder): List<OnDemandCard> = when (order) {
    SortOption.Provider -> this
    SortOption.Alphabetical -> sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.normalizedTitle ?: it.title })
    SortOption.Rating -> sortedWith(SortComparator(0) as Comparator<in OnDemandCard>)
    SortOption.Newest -> sortedWith(SortComparator(1) as Comparator<in OnDemandCard>)
}
