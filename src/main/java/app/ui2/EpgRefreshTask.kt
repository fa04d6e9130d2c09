/*
 * Restores the channel view model's saved selection and, when there is one, makes it current and
 * navigates to the EPG route for its group with the refresh navigation options.
 */
package app.ui2

class EpgRefreshTask(
    private val viewModel: app.sync.ChannelViewModel,
    private val router: androidx.navigation.NavHostController,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the compiled launchers build, with the continuation they pass (null). */
    constructor(
        viewModel: app.sync.ChannelViewModel,
        router: androidx.navigation.NavHostController,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, router)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val selection = viewModel.restoreSelection()
        if (selection == null) return
        viewModel.setSelection(selection)
        
        // Encoding keeps the group name as one path segment; e.g. "News & Talk" becomes
        // "News%20%26%20Talk".
        val encodedName = android.net.Uri.encode(selection.groupName)
        router.navigate("epg/$encodedName", NavOptionsLambda.refreshOptions)
    }
}
