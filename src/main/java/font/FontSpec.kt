package font

/** A font of a family, as the typeface cache keys it. */
typealias FontSpec = androidx.compose.ui.text.font.Font
