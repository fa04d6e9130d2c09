package fontresources

/** A font family declared in font resources, as a list of font files. */
typealias FontFamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
