package app.navigation

import app.theme.AnalyticsContext
import epg.navigation.ProgramLookup

/** Logs how long a guide operation took, under the engine profile that ran it. */
object PerfLogger {
    @JvmStatic
    fun log(operation: String, durationMs: Long, profile: AnalyticsContext, details: String) {
        ProgramLookup.logTiming(operation, durationMs, profile, details)
    }
}
