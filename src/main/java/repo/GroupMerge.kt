package repo

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * One source of the merged group-name list: keeps the source's latest names and publishes both
 * lists joined, the names of source 0 first.
 */
class GroupMerge(
    private val latest: Ref.ObjectRef<List<String>>,
    private val merged: MediatorLiveData<List<String>>,
    private val other: Ref.ObjectRef<List<String>>,
    private val source: Int,
) : D4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? {
        latest.element = (p1 as List<String>?) ?: emptyList()
        merged.value = if (source == 0) latest.element + other.element else other.element + latest.element
        return Unit
    }
}
