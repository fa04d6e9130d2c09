package J

/** MutableLongState under the name the Kotlin files import. */
typealias a0_2 = androidx.compose.runtime.MutableLongState
