package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

/** Composables of the text pieces under the name the compiled-style files call. */
object BuildTimelineContinuation {
    /**
     * The inline content of a text: each range's composable gets the text it covers and fills the
     * space the text layout reserved for it.
     */
    @JvmStatic
    @Composable
    fun buildTimeline(text: AnnotatedString, inlineContents: List<AnnotatedString.Range<@Composable (String) -> Unit>>) {
        inlineContents.forEach { (content, start, end) ->
            Layout(content = { content(text.subSequence(start, end).text) }) { children, constraints ->
                val placeables = children.map { it.measure(constraints) }
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }
    }
}
