package app.ui

/** A mutable boolean state under the name the Kotlin files import. */
typealias ToggleState = androidx.compose.runtime.MutableState<Boolean>
