package app.m3u

import android.content.SharedPreferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The guide channel assignments of each source: kept under "assignments_" + the source id in
 * preferences, cached by source id, and written to a file per source in dir. Removing a source
 * clears all three.
 */
class AssignmentStore(
    @JvmField val preferences: SharedPreferences,
    private val dir: File,
) {
    @JvmField
    val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /** The file the assignments of a source are written to. */
    fun assignmentFile(sourceId: String): File = File(dir, "assignments_$sourceId.json")
}
