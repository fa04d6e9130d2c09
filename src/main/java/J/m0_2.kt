package J

/** Recomposer.State under the name the Kotlin files use. */
typealias m0_2 = androidx.compose.runtime.Recomposer.State
