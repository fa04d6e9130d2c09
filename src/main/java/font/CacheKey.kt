package font

/** The typeface cache key of a font. */
data class CacheKey(val font: FontSpec)
