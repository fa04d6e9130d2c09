package app.sync

import app.live.CategoryInfo2
import app.live.ContentQuery

class StoredRecordFetch(
    val repository: ContentRepository,
    val query: ContentQuery,
    val request: CategoryInfo2
) {
    /**
     * The category comes from the request's id, not the repository's current category.
     */
    suspend operator fun invoke(): Any =
        ContentRepository.fetch(repository, query, request.id)
}
