package app.epg2

/** The guide window's time steps: half-hour slots, and window starts kept inside given bounds. */
object GuideTimeUtils {
    private const val HALF_HOUR_MS = 1_800_000L

    /** The start of the half-hour slot a time falls in. */
    @JvmStatic
    fun roundDownToHalfHour(timeMs: Long): Long = timeMs - Math.floorMod(timeMs, HALF_HOUR_MS)

    /** The start kept at or after earliestMs and at or before latestMs; a null bound does not limit it. */
    @JvmStatic
    fun clampToEpgWindow(startMs: Long, earliestMs: Long?, latestMs: Long?): Long {
        var result = startMs
        if (earliestMs != null && result < earliestMs) result = earliestMs
        if (latestMs != null && result > latestMs) result = latestMs
        return result
    }
}
