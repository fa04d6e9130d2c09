package device

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.epg.SettingsEffectFactory
import android.content.Context

/**
 * The DisposableEffect that keeps state on the stored programme font mode: kind 2 of
 * SettingsEffectFactory registers the preference listener and returns its disposable.
 */
class DeviceStateWatcher(
    private val context: Context,
    private val state: MutableState<DeviceState>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        SettingsEffectFactory(context, state, kind).invoke(scope) as DisposableEffectResult
}
