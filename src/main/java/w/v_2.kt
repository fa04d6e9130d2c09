package w

/** LazyListState under the name the Kotlin files import. */
typealias v_2 = androidx.compose.foundation.lazy.LazyListState
