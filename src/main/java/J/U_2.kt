package J

/** MutableState under the name the Kotlin files import. */
typealias U_2<T> = androidx.compose.runtime.MutableState<T>
