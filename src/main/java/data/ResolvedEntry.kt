package data

/** A restore entry the resolver accepted; resolveEntries keeps the first one of each id. */
interface ResolvedEntry {
    val id: Int
}
