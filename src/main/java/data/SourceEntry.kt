package data

/** One entry of a restore's source, as AppHelpers.resolveEntries hands it to the resolver. */
interface SourceEntry
