/*
 * Reads one group title record by id, or null when the DAO returns none.
 */
package app.sync

import app.live.CategoryInfo2

suspend fun GroupTitleByIdLoader(viewModel: GuideViewModel, groupId: Int): CategoryInfo2? =
    viewModel.groupTitleDao.queryGroupTitleById(groupId)
