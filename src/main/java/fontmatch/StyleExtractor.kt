package fontmatch

import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat

/**
 * Reads weight and slant from the font candidates that typeface matching compares: provider
 * font files and font resource entries. kind tells the shared extractors apart.
 */
class StyleExtractor(@JvmField val kind: Int) {
    fun getWeight(item: Any?): Int = when (item) {
        is FontsContractCompat.FontInfo -> item.weight
        is FontResourcesParserCompat.FontFileResourceEntry -> item.weight
        else -> throw IllegalArgumentException("Not a font: $item")
    }

    fun isItalic(item: Any?): Boolean = when (item) {
        is FontsContractCompat.FontInfo -> item.isItalic
        is FontResourcesParserCompat.FontFileResourceEntry -> item.isItalic
        else -> throw IllegalArgumentException("Not a font: $item")
    }
}
