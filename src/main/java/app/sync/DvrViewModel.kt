/*
 * Holds state for the recordings screen. All recordings, newest first, and the ids of recordings
 * whose status is "recording" are kept as state flows. Each flow starts as an empty list and stops
 * its upstream five seconds after the last collector leaves. A storage selection is read once from
 * the dvr_prefs preferences and is exposed both read-only and mutably through the same flow.
 */
package app.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.DvrRecording
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DvrViewModel(application: android.app.Application) : ViewModel() {

  @JvmField val appContext = application.applicationContext
  val dvrDao = EpgDatabase.getDatabase(appContext).programDao()

  /**
   * The loader is tied to the dvr_recordings table and sorts by created_at_ms descending, so the
   * most recently created recording is first.
   */
  val recordings: StateFlow<List<DvrRecording>> = app.common.AppHelpers.createTableFlow<List<DvrRecording>>(
      db = dvrDao.database,
      tableNames = arrayOf("dvr_recordings"),
      loader = app.live.RecordingQuery(dvrDao, app.db.SqlStatement.acquire(0, "SELECT * FROM dvr_recordings ORDER BY created_at_ms DESC"), 0)
    ).stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = emptyList()
  )

  /**
   * Each emitted row list is cast to DvrRecording and reduced to its ids as Long, so collectors
   * see only ids, never the rows.
   */
  val recordingIds: StateFlow<List<Long>> = dvrDao.observeByStatus("recording").map { rows -> (rows as List<DvrRecording>).map { it.id.toLong() } }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = emptyList()
  )

  private val prefs = appContext.getSharedPreferences("dvr_prefs", android.content.Context.MODE_PRIVATE)
  /**
   * Any stored mode other than "external", including a missing one, gives INTERNAL. The tree URI
   * is parsed only when one is stored and is null otherwise.
   */
  private val _storageMode = kotlinx.coroutines.flow.MutableStateFlow(
    app.dvr.StorageSelection(
      if (
        prefs.getString("dvr_storage_mode", "internal") == "external"
      ) app.dvr.StorageMode.EXTERNAL else app.dvr.StorageMode.INTERNAL,
      prefs.getString("dvr_storage_tree_uri", null)?.let {
        android.net.Uri.parse(it)
      }
    )
  )
  /**
   * A read-only view of the same flow that storageMode exposes for writing.
   */
  val storageModeFlow: StateFlow<app.dvr.StorageSelection> = _storageMode

  /** The storage selection, under the name the folder picker's result sets it by. */
  @JvmField
  val storageMode: kotlinx.coroutines.flow.MutableStateFlow<app.dvr.StorageSelection> = _storageMode

  private val alarmManager = appContext.getSystemService(android.content.Context.ALARM_SERVICE) as android.app.AlarmManager
  private val _status = MutableStateFlow<String?>(null)
}
