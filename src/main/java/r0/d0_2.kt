package r0

/** SoftwareKeyboardController under the name the Kotlin files import. */
typealias d0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
