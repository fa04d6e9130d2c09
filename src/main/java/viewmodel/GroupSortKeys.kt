package viewmodel

/** The last sort keys of the group lists. */
object GroupSortKeys {
    /** A group name ignoring case. */
    @JvmField
    val BY_NAME: (String) -> Comparable<*>? = { it.lowercase(java.util.Locale.ROOT) }
}
