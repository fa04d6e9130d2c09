/*
 * Coroutine block for one recording. Unless its status is "recording" or "scheduled", it passes
 * the parsed output URI, or null, to deleteRecordingFile, then runs a ReleaseTask for the
 * recording's id through runInTransaction on the DVR database.
 */
package app.sync

class RecordingStartCoroutine(
  private val recording: app.live.DvrRecording,
  private val viewModel: app.sync.DvrViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The launch form the recording actions use; the trailing continuation is the block's own. */
  constructor(
    recording: app.live.DvrRecording,
    viewModel: app.sync.DvrViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
  ) : this(recording, viewModel)

  /**
   * The scope is ignored, so both call forms do the same work.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  suspend fun invoke() {
    if (recording.status != "recording" && recording.status != "scheduled") {
      app.dvr.DvrAndEpgUtils.deleteRecordingFile(viewModel.appContext, recording.outputUri?.let { android.net.Uri.parse(it) })
      app.common.AppHelpers.runInTransaction(
        viewModel.dvrDao.database,
        app.live.ReleaseTask(viewModel.dvrDao, recording.id)
      )
    }
  }
}
