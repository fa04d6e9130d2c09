package app.sync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dev.sluice.sluicebox.sync.PlaylistEpgSyncWorker

/** The view model behind the playlist-updated action: refresh starts one playlist and guide sync now. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    fun refresh() {
        WorkManager.getInstance(getApplication()).enqueue(OneTimeWorkRequest.from(PlaylistEpgSyncWorker::class.java))
    }
}
