package J

/** Composer under the name the Kotlin files use. */
typealias p_2 = androidx.compose.runtime.Composer
