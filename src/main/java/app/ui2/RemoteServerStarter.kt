/*
 * Runs startup work three seconds after the suspend block is launched. If the holder in nsdHolder
 * has no remote session, it clears the saved remote registry and the cached host, port and auth
 * values. It then starts the control server, a publisher and an M3uParser, and stores each one on
 * the session. After that, in every case that does not throw, it enqueues the hourly playlist and
 * EPG sync, schedules the automatic backup and repairs stale recordings.
 */
package app.ui2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import app.dvr.DvrAndEpgUtils
import app.dvr.DvrStartupRepair
import app.m3u.M3uParser
import app.m3u.RemotePublisher
import app.remote.RemoteControlServer
import app.remote.RemoteStateDefaults
import app.util.AdminAuthFlow
import app.util.WorkScheduler
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.sync.PlaylistEpgSyncWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Each component is stored only after its start returns, so a failure leaves the later ones unset,
 * including remoteSession, and the next run retries. A caught Exception is only logged, and the
 * scheduling below still runs. The sync repeats every hour with a 15-minute flex window, and only
 * on a connected network with the battery not low.
 */
private suspend fun RemoteServerStarter(activity: MainActivity) { delay(3_000); val session = activity.nsdHolder.value; if (session.remoteSession == null) { session.context.getSharedPreferences("remote_registry", Context.MODE_PRIVATE).edit().clear().apply(); AdminAuthFlow.cachedLabel = null; AdminAuthFlow.cachedInteger = null; app.util.remoteHost = null; app.util.remotePort = null; RemoteStateDefaults.defaultText.value = ""; RemoteStateDefaults.defaultCount.value = 0; val server = RemoteControlServer(session.context); try { server.start(); session.remoteSession = server; val publisher = RemotePublisher(session.context, 6); publisher.start(); session.publisher = publisher; val api = M3uParser(7); api.start(); session.statusApi = api } catch (e: Exception) { Log.w("RemoteServer", "Failed to start remote server", e) } }; val context = activity.applicationContext; val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build(); WorkScheduler.instance(context).enqueueUnique("playlist_epg_periodic_sync", PeriodicWorkRequest.Builder(PlaylistEpgSyncWorker::class.java, 1, TimeUnit.HOURS, 15, TimeUnit.MINUTES).setConstraints(constraints).build()); DvrAndEpgUtils.scheduleAutomaticBackup(activity.applicationContext); DvrStartupRepair.repairStaleRecordings(activity.applicationContext) }

/** The form MainActivity launches on the IO dispatcher: a suspend block for its lifecycle scope. */
class RemoteServerStarter(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteServerStarter(activity)
    }
}
