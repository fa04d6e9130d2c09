package W

/** Modifier under the name the Kotlin files use. */
typealias m_2 = androidx.compose.ui.Modifier
