package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** The shared event bus the guide's overlays follow. */
object Selectors {
    val bus = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
}
