package app.sync

import app.live.CategoryInfo2
import app.live.ContentType

class StoredRecordFetch(
    val repository: GuideViewModel,
    val query: ContentType,
    val request: CategoryInfo2
) {
    /**
     * Builds content rows through the guide view model for the query and the request's id.
     */
    suspend operator fun invoke(): List<ContentItem> =
        repository.buildRows(query, request.id)
}
