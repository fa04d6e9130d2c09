package app.sync

/** Where a search run stands: not started, running, done, or failed. */
enum class LoadStatus {
    IDLE,
    SEARCHING,
    COMPLETE,
    FAILED,
}
