package data

import app.m3u.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Reads where episode id stands for the active source: its stored position, or 0 when it has
 * none or was watched to the end. Run as a withContext block; completion is the caller's.
 */
class ResumePositionLoader(
    private val repository: MediaRepository,
    private val id: Int,
    private val completion: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val source = AppUtils.resolveSourceName(repository.appContext)
        val progress = repository.progressDao.getEpisodeProgress(source, listOf(id)).firstOrNull()
        return progress?.takeIf { !it.isCompleted }?.positionMs ?: 0L
    }
}
