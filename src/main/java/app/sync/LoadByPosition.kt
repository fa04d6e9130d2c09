/*
 * Returns the episode flow for a series straight from the favorites DAO.
 */
package app.sync

import kotlinx.coroutines.flow.Flow

internal suspend fun SeriesDetailViewModel.loadByPosition(seriesId: Int): Flow<List<EpisodeInfoEntity>> {
    return favoriteDao.getEpisodesBySeries(seriesId)
}
