package app.sync

class RecordingStartCoroutine(
  private val recording: app.live.DvrRecording,
  private val viewModel: app.sync.DvrViewModel
) {
  suspend fun invoke() {
    // Recording or scheduled entries are kept; any other status removes its output file and
    // releases the row in one transaction.
    if (recording.status != "recording" && recording.status != "scheduled") {
      app.dvr.DvrAndEpgUtils.deleteRecordingFile(viewModel.appContext, recording.outputUri?.let { android.net.Uri.parse(it) })
      app.common.AppHelpers.runInTransaction(
        viewModel.dvrDao.database,
        app.live.ReleaseTask(viewModel.dvrDao, recording.id)
      )
    }
  }
}
