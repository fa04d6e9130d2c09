/*
 * Runs SeriesItemLoader2 on Dispatchers.IO and returns its list to the caller's context.
 */
package app.ondemand

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeriesLoadLauncher(
    private val context: Context,
) {
    suspend operator fun invoke(value: List<Any>): List<Any> {
        return withContext(Dispatchers.IO) { SeriesItemLoader2(context, value).load() }
    }
}
