package node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The SkippableUpdater that a modifier materializer takes, boxed for the Java callers. */
object NodeUpdaters {
    @JvmStatic
    fun skippable(composer: Composer): Any = SkippableUpdater<Any>(composer)
}
