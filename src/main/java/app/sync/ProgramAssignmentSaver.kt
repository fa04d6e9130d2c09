/*
 * Persists the guide assignment and logs whether the returned refresh flag was true.
 */
package app.sync

suspend fun ChannelViewModel.saveProgramAssignment(log: (String) -> Unit) {
    val refreshed = persistGuideAssignment(true)
    log(if (refreshed) "Program guide assignment updated" else "Guide assignment saved; refresh failed")
}
