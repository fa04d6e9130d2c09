package app.sync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Saves a film's position (see saveVodProgress) in the view model's scope, off the main thread. */
fun GuideViewModel.launchVodProgressSave(item: OnDemandCard, durationMs: Long, positionMs: Long, completed: Boolean): Job =
    viewModelScope.launch(Dispatchers.IO) { saveVodProgress(item, durationMs, positionMs, completed) }
