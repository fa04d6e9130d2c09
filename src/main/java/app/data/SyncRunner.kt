/*
 * Runs a TextFieldCollector for an input scope and sync action.
 */
package app.data

import app.input.InputScope
import app.widget.SyncAction
import app.ui.TextFieldCollector
import kotlinx.coroutines.coroutineScope

class SyncRunner(
    private val action: SyncAction
) {
    suspend fun run(scope: InputScope) {
        // coroutineScope suspends until this block and any children it starts complete.
        coroutineScope { TextFieldCollector(scope, action).run() }
    }
}
