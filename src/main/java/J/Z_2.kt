package J

/** MutableIntState under the name the Kotlin files import. */
typealias Z_2 = androidx.compose.runtime.MutableIntState
