package fontprovider

/** A font file a font provider returned. */
typealias FontFileInfo = androidx.core.provider.FontsContractCompat.FontInfo
