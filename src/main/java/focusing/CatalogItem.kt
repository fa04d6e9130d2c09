@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focusing

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import focus.FocusNode

/** Focus requests on the project's focus nodes, as the focus moves between them. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object CatalogItem {
    /** How a node's own say on a request ended, in the order the callers switch on. */
    enum class RequestOutcome { None, Cancelled, Redirected, RedirectCancelled }

    /**
     * Asks the node's enter property where focus arriving in [direction] should go: nowhere else
     * (None), nowhere at all (Cancelled), or to another requester, which took it (Redirected) or
     * not (RedirectCancelled).
     */
    @JvmStatic
    fun performRequestFocus(node: FocusNode, direction: Int): RequestOutcome {
        val requester = node.fetchProperties().enter(FocusDirection(direction))
        return when {
            requester === FocusRequester.Default -> RequestOutcome.None
            requester === FocusRequester.Cancel -> RequestOutcome.Cancelled
            requester.focus() -> RequestOutcome.Redirected
            else -> RequestOutcome.RedirectCancelled
        }
    }

    /** Moves the focus to the node; true when it took it. */
    @JvmStatic
    fun requestFocus(node: FocusNode): Boolean = node.requestFocus()
}
