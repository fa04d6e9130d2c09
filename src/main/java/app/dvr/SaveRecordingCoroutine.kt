package app.dvr

/**
 * Suspending wrapper over save that adds no checks of its own.
 */
private suspend fun RecordingDao.saveRecording(recording: DvrRecording) {
    save(recording)
}
