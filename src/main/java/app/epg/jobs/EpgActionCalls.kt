package app.epg.jobs

import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult
import app.live.Channel
import app.sync.ChannelViewModel
import app.sync.LiveSearchItem
import app.sync.addToCustomGroup
import app.sync.toggleFavorite
import dev.sluice.sluicebox.data.EpgDatabase

// The long-press menu's steps under the names runEpgAction calls, handed on to the view model,
// the slot lookups and the jobs beside this file.

/** The stored channel the menu's slot stands for, or null when none matches. */
internal suspend fun defaultChannels(database: EpgDatabase, state: SearchSlotMenuState): Channel? =
    findChannel(database, state.slot)

/** Stores the channel's favorite flag, matched by id, then tvg id, then url. */
internal suspend fun syncFavorite(
    viewModel: ChannelViewModel,
    channelId: Int?,
    tvgID: String?,
    url: String?,
    favorite: Boolean,
) = viewModel.toggleFavorite(channelId, tvgID, url, favorite)

/** The key a slot's favorite state is kept under. */
internal fun channelKey(slot: LiveSearchItem): String = slot.key

/** Adds the channel to the custom group and reports the view model's message. */
internal suspend fun addLiveToCustomGroup(
    viewModel: ChannelViewModel,
    errorMessage: (String?) -> Unit,
    groupId: Long,
    channel: Channel,
) {
    errorMessage(viewModel.addToCustomGroup(groupId, channel))
}

/** Schedules the slot's programme (its id given as proposedPath); null when there is nothing to record. */
internal suspend fun scheduleRecordingProgram(
    database: EpgDatabase,
    state: SearchSlotMenuState,
    proposedPath: String?,
    repository: DvrScheduler,
): EpgProgramActionResult? =
    proposedPath?.let { programId -> database.scheduleProgramRecordingJob(state, programId, repository) }

/** Sets a popup reminder for the slot's programme; null when there is no programme. */
internal suspend fun showPopupForProgram(
    database: EpgDatabase,
    state: SearchSlotMenuState,
    proposedPath: String?,
    repository: DvrScheduler,
): EpgProgramActionResult? =
    proposedPath?.let { programId -> database.scheduleProgramReminderJob(state, programId, repository) }

/** The menu state with another level, entries and selection; slot and flags stay. */
internal fun SearchSlotMenuState.copy(
    level: SearchLevel = this.level,
    entries: List<SearchSlotMenuEntry> = this.entries,
    selectedIndex: Int = this.selectedIndex,
): SearchSlotMenuState = SearchSlotMenuState(slot, isNowSlot, hasProgramData, entries, selectedIndex, level)
