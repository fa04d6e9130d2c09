/*
 * Fetches content for the query from the repository's currently selected category.
 */
package app.sync

import app.live.ContentType as ContentQuery

class FetchByStoredId(
    val query: ContentQuery,
    val repository: ContentRepository
) {
    suspend operator fun invoke(): Any =
        ContentRepository.fetch(repository, query, repository.currentCategory.id)
}
