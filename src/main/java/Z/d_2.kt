package Z

/** FocusManager under the name the Kotlin files use. */
typealias d_2 = androidx.compose.ui.focus.FocusManager
