/*
 * Returns the group titles for VOD or series content by choosing the matching DAO query for the
 * content type.
 */
package app.sync

import app.live.CategoryInfo2
import app.live.ContentType

suspend fun CombinedListObject(type: ContentType, viewModel: GuideViewModel): List<CategoryInfo2> {
    return when (type) {
        ContentType.VOD -> viewModel.groupTitleDao.queryVodGroupTitles()
        ContentType.SERIES -> viewModel.groupTitleDao.querySeriesGroupTitles()
    }
}
