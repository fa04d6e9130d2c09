package K0

/** LayoutDirection under the name the Kotlin files use. */
typealias j_2 = androidx.compose.ui.unit.LayoutDirection
