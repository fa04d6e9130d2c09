package app.epg3

import app.live.EpgReminder

// The programme-menu value classes are Java classes; these functions take the named and defaulted
// arguments the scheduler passes and hand them on to their constructors.

internal fun EpgProgramActionResult(
    message: String,
    recording: WeeklyAutoRecordOffer? = null,
): EpgProgramActionResult = EpgProgramActionResult(0, recording, message)

internal fun EpgProgramActionItem(
    action: ActionType,
    title: String,
    subtitle: String? = null,
    enabled: Boolean = true,
): EpgProgramActionItem = EpgProgramActionItem(action, title, subtitle, null, enabled, 0)

internal fun EpgProgramActionLabels(
    channelUnavailable: String,
    programEnded: String,
    setupRequired: String,
    notEnoughStorage: String,
    currentOnly: String,
    futureOnly: String,
    alreadyScheduled: String,
    setupDvr: String,
    setupDvrSubtitle: String,
    playChannel: String,
    playCatchup: String,
    stopRecording: String,
    cancelFutureRecord: String,
    openMultiScreen: String,
    recordSetTime: String,
    record: String,
    futureRecord: String,
    removeFavorite: String,
    addFavorite: String,
    removeReminder: String,
    reminder: String,
    manualReminder: String,
    themeColor: String,
    settings: String,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
): EpgProgramActionLabels = EpgProgramActionLabels(
    channelUnavailable, programEnded, setupRequired, notEnoughStorage, currentOnly, futureOnly,
    alreadyScheduled, setupDvr, setupDvrSubtitle, playChannel, playCatchup, stopRecording,
    cancelFutureRecord, openMultiScreen, recordSetTime, record, futureRecord, removeFavorite,
    addFavorite, removeReminder, reminder, manualReminder, themeColor, settings,
)

/** The label the scheduler reads as setupRequired is held as setupDvrFirst. */
internal val EpgProgramActionLabels.setupRequired: String
    get() = setupDvrFirst

/** The fixed "Channel Show / Hide" label, which the labels hold as no field. */
internal val EpgProgramActionLabels.channelShowHide: String
    get() = "Channel Show / Hide"

/** The label the scheduler reads as reminder is held as setReminder. */
internal val EpgProgramActionLabels.reminder: String
    get() = setReminder

/** A reminder row; the slot times are stored as startMs and endMs. */
internal fun EpgReminder(
    id: Int,
    channelId: Int,
    channelName: String,
    programTitle: String,
    programStartMs: Long,
    programEndMs: Long,
    triggerMs: Long,
    deliveryMode: String,
    isManual: Boolean,
    status: String,
    createdAtMs: Long,
    firedAtMs: Long?,
): EpgReminder = EpgReminder(
    id, channelId, channelName, programTitle, programStartMs, programEndMs, triggerMs, deliveryMode,
    isManual, status, createdAtMs, firedAtMs,
)

internal fun EpgReminder.copy(status: String): EpgReminder = EpgReminder(
    id, channelId, channelName, programTitle, startMs, endMs, triggerMs, deliveryMode, isManual,
    status, createdAtMs, firedAtMs,
)
