package W

/** Alignment under the name the Kotlin files import. */
typealias d_2 = androidx.compose.ui.Alignment
