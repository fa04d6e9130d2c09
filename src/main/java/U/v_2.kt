package U

/** SnapshotStateMap under the name the Kotlin files use. */
typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
