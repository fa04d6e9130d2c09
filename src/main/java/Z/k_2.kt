package Z

/** FocusRequester under the name the Kotlin files import. */
typealias k_2 = androidx.compose.ui.focus.FocusRequester
