package app.channel

/** What an Xtream import brought in besides the live channels. */
data class ImportResult(
    val vodImported: Boolean,
    val seriesImported: Boolean,
    val guideImported: Boolean,
    val onDemandEpgFallbackRecommended: Boolean,
)

/** An import failure that must end the whole import rather than only skip the section it hit. */
class FatalImportException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The import was stopped on purpose; the section that sees it stops too. */
class ImportAbortedException(message: String) : Exception(message)
