package J

/** State under the name the Kotlin files import. */
typealias N0_2 = androidx.compose.runtime.State<Any?>
