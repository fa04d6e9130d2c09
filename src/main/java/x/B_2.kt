package x

/** LazyGridState under the name the Kotlin files import. */
typealias B_2 = androidx.compose.foundation.lazy.grid.LazyGridState
