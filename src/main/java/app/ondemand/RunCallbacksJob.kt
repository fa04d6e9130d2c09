package app.ondemand

import kotlinx.coroutines.delay

/**
 * Moves [isCatchingUp] to the group at [groupIndex] with the offset from [expandTabRail],
 * waits 16 ms, then runs the action registered for that group.
 *
 * An exception thrown while running the action is ignored.
 */
internal suspend fun RunCallbacksJob(
    isCatchingUp: Manager,
    groupIndex: Int,
    deferredActions: List<Action>,
) {
    val targetOffset = expandTabRail(isCatchingUp, groupIndex)
    isCatchingUp.awaitRetry(groupIndex, targetOffset)
    delay(16L)
    // The indexing sits inside runCatching, so a groupIndex outside deferredActions is silently
    // ignored too.
    runCatching { deferredActions[groupIndex].run() }
}
