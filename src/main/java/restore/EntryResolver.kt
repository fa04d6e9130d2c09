package restore

import data.ResolvedEntry
import data.SourceEntry

/** Resolves one source entry of a restore; null drops it. */
typealias EntryResolver = suspend (SourceEntry) -> ResolvedEntry?
