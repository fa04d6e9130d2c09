/*
 * Runs VodItemLoader for a category id on Dispatchers.IO and returns its CatalogItem list to the
 * caller's context.
 */
package app.ondemand

import android.content.Context
import app.common.CatalogItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VodLoadLauncher(
    private val context: Context,
) {
    suspend operator fun invoke(value: Int): List<CatalogItem> {
        return withContext(Dispatchers.IO) { VodItemLoader(context, value).load() }
    }
}
