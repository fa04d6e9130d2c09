package viewmodel

import app.sync.ChannelViewModel

/** Sort key of a live group name: its saved place in the group order; unsaved groups come last. */
class GroupRank(private val viewModel: ChannelViewModel, private val kind: Int) : (String) -> Comparable<*>? {
    override fun invoke(name: String): Comparable<*>? =
        viewModel.liveGroupOrder.value[name.lowercase(java.util.Locale.ROOT)] ?: Int.MAX_VALUE
}
