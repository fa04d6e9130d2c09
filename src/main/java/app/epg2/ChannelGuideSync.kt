@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * Brings [target] up to [source]: the source's value is copied over, the pending change in
 * [pending] is cleared and [syncedAtMs] records when.
 */
fun syncState(source: MutableState<Any?>, target: MutableState<Any?>, pending: MutableState<Any?>, syncedAtMs: MutableLongState) {
    target.value = source.value
    pending.value = null
    syncedAtMs.longValue = System.currentTimeMillis()
}
