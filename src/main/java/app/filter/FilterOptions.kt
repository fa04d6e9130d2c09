package app.filter

/** Options a list is filtered with. */
class FilterOptions

/** The items whose label (from [label]) contains the query, ignoring case; all items for a blank query. */
@Suppress("UNUSED_PARAMETER")
fun filterItems(items: List<*>, options: FilterOptions, query: String, label: D4.c_2): List<*> {
    val needle = query.trim()
    if (needle.isEmpty()) return items
    return items.filter { item -> label.invoke(item)?.toString()?.contains(needle, ignoreCase = true) == true }
}
