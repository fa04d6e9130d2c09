package screens

/** Sort key of a group name: its place in the list before sorting, keyed by lower-cased name. */
class OriginalPosition(private val positions: Map<String, Int>, private val kind: Int) : (String) -> Comparable<*>? {
    override fun invoke(name: String): Comparable<*>? = positions[name.lowercase(java.util.Locale.ROOT)]
}
