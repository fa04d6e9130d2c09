package app.channel

import app.playlist.CustomEpgCatalogEntry

/** A guide catalog entry under the names the custom XMLTV importer gives its fields. */
fun CustomEpgCatalogEntry(id: String, name: String): CustomEpgCatalogEntry =
    CustomEpgCatalogEntry(id, name)

/** The entry's display name. */
val CustomEpgCatalogEntry.name: String get() = entryName
