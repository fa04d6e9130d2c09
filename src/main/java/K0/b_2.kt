package K0

/** Density under the name the Kotlin files use. */
typealias b_2 = androidx.compose.ui.unit.Density
