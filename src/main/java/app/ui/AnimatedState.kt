package app.ui

/** A read-only boolean state under the name the Kotlin files import. */
typealias AnimatedState = androidx.compose.runtime.State<Boolean>
