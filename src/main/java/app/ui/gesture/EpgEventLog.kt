package app.ui.gesture

import android.util.Log

/** Timing lines of the EPG: an event, its duration, the settings it ran with and a detail. */
object EpgEventLog {
    @JvmStatic
    fun log(event: String, durationMs: Long, settings: Any?, detail: String) {
        Log.d("EpgTiming", "$event durationMs=$durationMs $detail settings=$settings")
    }
}
