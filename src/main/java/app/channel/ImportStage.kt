package app.channel

/**
 * The steps of a source import, in the order the import screen labels them by ordinal: the first
 * two share the "verifying" label, COMPLETE and FAILED end an import.
 */
enum class ImportStage {
    IDLE,
    VERIFYING_CONNECTION,
    CHECKING_CONTENT,
    DOWNLOADING_LIVE_TV,
    ORGANIZING_LIVE_TV,
    DOWNLOADING_GUIDE,
    BUILDING_GUIDE,
    DOWNLOADING_MOVIES,
    ORGANIZING_MOVIES,
    DOWNLOADING_SERIES,
    ORGANIZING_SERIES,
    PREPARING_GUIDE,
    COMPLETE,
    FAILED,
}
