package app.state

/** Compose state holders under the names the job functions use. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias AnimatedState<T> = androidx.compose.runtime.State<T>
