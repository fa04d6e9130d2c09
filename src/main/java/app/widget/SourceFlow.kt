package app.widget

import androidx.compose.runtime.State

/** Reads the state's current value, for snapshotFlow to observe; kind tells the shared readers apart. */
class SourceFlow(private val source: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
