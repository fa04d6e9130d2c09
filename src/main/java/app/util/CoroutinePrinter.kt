package app.util

import android.util.Log

/** Debug lines of the importers. */
object CoroutinePrinter {
    @JvmStatic
    fun log(message: String) {
        Log.d("Import", message)
    }
}
