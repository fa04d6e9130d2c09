package W

/** Modifier.Element under the name the Kotlin files use. */
typealias k_2 = androidx.compose.ui.Modifier.Element
