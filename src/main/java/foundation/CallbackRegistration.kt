package foundation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Adds the back callback to the dispatcher for the lifecycle owner while the effect is active and
 * removes it when the effect leaves; kind tells the shared effects apart.
 */
class CallbackRegistration(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dispatcher.addCallback(lifecycleOwner, callback)
        return object : DisposableEffectResult {
            override fun dispose() {
                callback.remove()
            }
        }
    }
}
