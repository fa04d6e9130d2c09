package app.playlist

// The import failures the setup tells apart by their names (PlaylistSourceConnect): a refused
// login, a provider that cannot be reached, and a failure of the import itself.

/** The provider refused the username and password. */
class PlaylistSourceAuthenticationException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** No answer that the source type expects came from the provider's address. */
class PlaylistSourceEndpointException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The provider answered, but what it sent could not be imported. */
class PlaylistSourceImportException(message: String, cause: Throwable? = null) : Exception(message, cause)
