/*
 * Runs DVR recordings inside an Android foreground service. Each start intent registers a
 * RecordingState under its recording id and launches a coroutine that copies an HTTP stream into a
 * recording file. The copy ends at the end time, on a stop request, on low storage or after
 * repeated empty reads. A stop intent flags the session and closes its streams so a blocked read
 * returns at once. The session map drives the foreground notification, and the service stops
 * itself once the map is empty. The final status, size and file location are written back to the
 * recording row, and files without data are deleted.
 */
package dev.sluice.sluicebox.dvr

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.live.DvrRecording
import app.dvr.AlarmScheduler
import app.dvr.DvrStartupRepair
import app.dvr.copy
import app.dvr.finalizeRecording
import app.dvr.runRecordingStart
import database.buildProviderStreamUrl
import demo.DemoStreams
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.data.EpgDatabase
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.RecordingFile
import session.RecordingOutcome
import app.dvr.RecordingState
import session.createRecordingFile
import session.deleteRecordingFile
import session.freeStorageBytes
import session.loadStreamSettings
import session.queryFileSize
import session.recordingFileExtension
import stream.StreamHeaders
import stream.StreamRequest

/**
 * Foreground service that owns live DVR recording sessions. Recordings can overlap, so each
 * recording id has its own worker and provider connection while the foreground notification
 * summarizes the current set.
 */
public class DvrRecordingService : Service() {
    /**
     * SupervisorJob keeps one failing recording from cancelling the others. The IO dispatcher
     * suits the blocking socket reads and file writes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by recording id. While an id is present, a second start for that id is ignored, and
     * the map's size is the count shown in the notification.
     */
    private val sessions = ConcurrentHashMap<Int, RecordingState>()
    private val powerManager by lazy { getSystemService(POWER_SERVICE) as PowerManager }
    /**
     * Counts holders of the shared wake lock. releaseWakeLock decrements it and only lets the lock
     * go when the count reaches zero.
     */
    private val activeCount = AtomicInteger(0)
    internal var wakeLock: PowerManager.WakeLock? = null

    // The names the recording helpers in app.dvr use for the same state.
    internal val activeRecordings: ConcurrentHashMap<Int, RecordingState> get() = sessions
    internal val wakeLockUsers: AtomicInteger get() = activeCount
    internal val alarmScheduler by lazy { AlarmScheduler(applicationContext) }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Publishes this instance's session map to the companion so isRecording and DEBUG_LOGGING read
     * the live set.
     */
    override fun onCreate() {
        super.onCreate()
        running = true
        live = sessions
    }

    /**
     * Intents with a null action fall through unhandled, including the null intent of a sticky
     * restart. Ids of zero or less are ignored for both actions.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val id = intent.getIntExtra(EXTRA_ID, 0)
                if (id > 0 && !sessions.containsKey(id)) {
                    val state = RecordingState(id)
                    // The state is registered before the job starts so the notification below
                    // counts it and a repeated start for the same id is rejected.
                    sessions[id] = state
                    updateNotification(null, null, null)
                    state.job = scope.launch {
                        try {
                            // Marks the row "recording", takes the wake lock, records and marks the
                            // outcome; finalizing then drops the row's start alarm, even when the
                            // service is already stopping once the last session ended.
                            runRecordingStart(this@DvrRecordingService, id, state)
                            // NonCancellable lets finalizing finish even when onDestroy has
                            // cancelled the scope.
                            withContext(NonCancellable) { finalizeRecording(this@DvrRecordingService, id, null) }
                        } finally {
                            releaseWakeLock()
                            // remove(id, state) only removes this exact state object. If that
                            // happens, the refreshed notification may find zero sessions and stop
                            // the service.
                            if (sessions.remove(id, state)) updateNotification(null, null, null)
                        }
                    }
                }
            }
            ACTION_STOP -> {
                val id = intent.getIntExtra(EXTRA_ID, 0)
                if (id > 0) {
                    val state = sessions[id]
                    state?.let {
                        // The flag is set before the streams close, so the read failure that
                        // follows is treated as a user stop rather than a stream error.
                        it.stopRequested.set(true)
                        closeStreams(it)
                    }
                    // state is null when no session is active for this id. The notification
                    // refresh afterwards stops the service if nothing else is recording.
                    scope.launch {
                        // Cancels the row's alarm; without an active session the stored row is
                        // also closed out.
                        finalizeRecording(this@DvrRecordingService, id, state)
                        updateNotification(null, null, null)
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * For example, with two recordings the first call takes the count from 2 to 1 and returns. The
     * second call takes it to 0 and releases the lock. Resetting to 0 also undoes a drop below
     * zero, as when onDestroy calls this with no holders.
     */
    public fun releaseWakeLock() {
        if (activeCount.decrementAndGet() > 0) return
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
        activeCount.set(0)
    }

    /**
     * Cancelling the scope lets each recording job's finally run its own release and removal. This
     * call then releases any remaining hold.
     */
    override fun onDestroy() {
        scope.cancel()
        releaseWakeLock()
        running = false
        super.onDestroy()
    }

    /**
     * Strips the demo marker header, picks the first demo URL or the provider URL, and streams
     * until the loop breaks. Once the streams are closed, it derives the outcome and saves the
     * finished row. Without an end time still in the future, only a stop, low storage or a failure
     * ends it.
     */
    public suspend fun record(recording: DvrRecording, state: RecordingState) {
        val dao = EpgDatabase.getDatabase(applicationContext).recordingDao()
        val settings = loadStreamSettings(applicationContext)
        val parsed = StreamHeaders.parse(recording.sourceUrl)
        val isDemo = parsed.headers["X-SluiceBox-Demo-Dvr"] == "1"
        val headers = parsed.headers.toMutableMap().apply { remove("X-SluiceBox-Demo-Dvr") }.toMap()
        val demoUrls = if (isDemo) DemoStreams.urlsFor(parsed.url) else emptyList()
        val request = StreamRequest(
            demoUrls.firstOrNull() ?: buildProviderStreamUrl(parsed.url, settings, headers),
            headers,
        )
        val endTimeMs = recording.endMs
        val hasEndTime = endTimeMs > 0L && endTimeMs > System.currentTimeMillis()

        var bytesWritten = 0L
        var file: RecordingFile? = null
        var requestedStatus = "completed"
        var message: String? = null
        var lowStorage = false
        var cancellation: CancellationException? = null
        try {
            // A stop that arrives before this point fails early without opening a connection or
            // creating a file.
            if (state.stopRequested.get()) {
                throw IOException("Recording stopped before the stream opened")
            }
            // elapsedRealtime is monotonic, so the demo rotation deadline is not thrown off by
            // wall-clock changes.
            var openedAt = SystemClock.elapsedRealtime()
            var opened = openConnection(request, request.url)
            var connection = opened.first
            var input = opened.second
            // Publishing the connection and input lets closeStreams from a stop intent interrupt a
            // blocked read.
            state.connection.set(connection)
            state.input.set(input)
            // The file is created only after the connection returns a 2xx status, so an HTTP error
            // leaves no empty file behind.
            val created = createRecordingFile(
                applicationContext,
                recording.channelName,
                recording.programTitle,
                recordingFileExtension(request.url),
            ) ?: throw IOException("Unable to create output file")
            file = created
            val uri = created.uri
            state.outputUri.set(uri.toString())
            val output = BufferedOutputStream(created.openOutputStream())
            state.output.set(output)
            // The output URI is stored before any data is written, so markFailed can later find
            // and keep a partial capture.
            dao.saveRecording(recording.copy(outputUri = uri.toString()))

            val buffer = ByteArray(65536)
            var failures = 0
            var lastStorageCheck = 0L
            var demoIndex = 0
            while (true) {
                if (state.stopRequested.get()) break
                if (hasEndTime && System.currentTimeMillis() >= endTimeMs) {
                    state.stopRequested.set(true)
                    break
                }
                // Free space is checked at most every five seconds.
                var checkedAt = System.currentTimeMillis()
                if (checkedAt - lastStorageCheck >= 5000L) {
                    val free = freeStorageBytes(applicationContext)
                    // The limit is 256 MiB. A null result from freeStorageBytes skips the check
                    // and recording continues.
                    if (free != null && free <= 268435456L) {
                        lowStorage = true
                        requestedStatus = "failed"
                        message = "Stopped recording: low storage"
                        break
                    }
                } else {
                    checkedAt = lastStorageCheck
                }
                // A read that times out after the 30-second read timeout counts as an empty read,
                // unless a stop was already requested.
                val read = try {
                    input.read(buffer)
                } catch (e: SocketTimeoutException) {
                    if (state.stopRequested.get()) break
                    -1
                }
                if (read <= 0) {
                    if (state.stopRequested.get()) break
                    if (hasEndTime && System.currentTimeMillis() >= endTimeMs) {
                        state.stopRequested.set(true)
                        break
                    }
                    if (demoUrls.isNotEmpty()) {
                        // Demo streams move on to the next URL once ten seconds have passed
                        // since the current one was opened.
                        runCatching { input.close() }
                        runCatching { connection.disconnect() }
                        // The wait runs in slices of at most 200 ms and at least 1 ms, so stop
                        // requests and the end time are still noticed during it.
                        val deadline = openedAt + 10000L
                        while (!state.stopRequested.get() && SystemClock.elapsedRealtime() < deadline) {
                            if (hasEndTime && System.currentTimeMillis() >= endTimeMs) {
                                state.stopRequested.set(true)
                                break
                            }
                            delay(min(200L, deadline - SystemClock.elapsedRealtime()).coerceAtLeast(1L))
                        }
                        if (state.stopRequested.get()) break
                        // The first demo URL was opened through request.url, so rotation starts at
                        // index 1 and wraps. With three URLs it goes 0, 1, 2, 0. Demo reconnects
                        // never count as failures.
                        demoIndex = (demoIndex + 1) % demoUrls.size
                        opened = openConnection(request, demoUrls[demoIndex])
                        connection = opened.first
                        input = opened.second
                        openedAt = SystemClock.elapsedRealtime()
                        state.connection.set(connection)
                        state.input.set(input)
                        lastStorageCheck = checkedAt
                        continue
                    }
                    // Provider streams are reopened up to two times before giving up.
                    failures++
                    if (failures >= 3) {
                        throw IOException("Provider stream did not return video data")
                    }
                    runCatching { input.close() }
                    runCatching { connection.disconnect() }
                    lastStorageCheck = checkedAt
                    delay(500L)
                    opened = openConnection(request, request.url)
                    connection = opened.first
                    input = opened.second
                    state.connection.set(connection)
                    state.input.set(input)
                    continue
                }
                output.write(buffer, 0, read)
                bytesWritten += read
                state.bytesWritten.set(bytesWritten)
                failures = 0
                lastStorageCheck = checkedAt
            }
            // The flush only runs when the loop exits normally. On other paths, closeStreams
            // closes the buffered output.
            output.flush()
        } catch (e: CancellationException) {
            message = "Recording interrupted"
            requestedStatus = "failed"
            cancellation = e
        } catch (e: Exception) {
            // The low-storage text only replaces the exception's message when the stop was not
            // user-requested.
            message = if (state.stopRequested.get() || !lowStorage) e.message else "Stopped recording: low storage"
            requestedStatus = "failed"
        } finally {
            closeStreams(state)
        }

        val uri = file?.uri
        // The stored file size is preferred. bytesWritten is the fallback when the size cannot be
        // read.
        val size = queryFileSize(applicationContext, uri) ?: bytesWritten
        val stopped = state.stopRequested.get()
        // An empty file always fails and is deleted. Otherwise a user stop turns "failed" into
        // "completed". For example, a stop that closes the stream mid-read throws IOException, and
        // with 5 MB on disk the result is completed with no message. A low-storage break is not a
        // stop, so it stays failed and keeps the file.
        val outcome = if (size <= 0L) {
            RecordingOutcome(
                "failed",
                message?.takeUnless { it.isBlank() } ?: "Recording failed before video data was received",
                false,
            )
        } else {
            // A user stop that broke the stream still counts as a finished recording.
            val status = if (stopped && requestedStatus == "failed") "completed" else requestedStatus
            RecordingOutcome(status, if (status == "completed") null else message, true)
        }
        if (!outcome.keepFile) {
            deleteRecordingFile(applicationContext, uri)
            state.outputUri.set(null)
        }
        val finished = recording.copy(
            actualEndMs = System.currentTimeMillis(),
            outputUri = if (outcome.keepFile) uri?.toString() else null,
            fileSizeBytes = size,
            status = outcome.status,
            errorMessage = outcome.errorMessage,
        )
        // NonCancellable makes the final save run even inside a cancelled job.
        withContext(NonCancellable) { dao.saveRecording(finished) }
        if (cancellation != null) throw cancellation
    }

    internal suspend fun runRecording(recording: DvrRecording, state: RecordingState) = record(recording, state)

    /** record under the name RecordingLoopContinuation resumes. */
    public suspend fun runRecordingLoop(recording: DvrRecording, state: RecordingState): Unit = record(recording, state)

    internal suspend fun handleRecordingError(id: Int, message: String) = markFailed(id, message)

    internal fun showNotification(title: String?, text: String?, stopIntent: PendingIntent?) =
        updateNotification(title, text, stopIntent)

    /**
     * Stops the service only when no sessions remain, leaving active recordings untouched.
     */
    internal fun stopIfIdle() {
        if (sessions.isEmpty()) stopSelf()
    }

    /**
     * Reading responseCode performs the blocking connect, so callers run this on the IO
     * dispatcher. A caller-supplied User-Agent replaces the default, and the other request headers
     * are added afterwards. They can override Accept and Accept-Encoding.
     */
    public fun openConnection(request: StreamRequest, url: String): Pair<HttpURLConnection, BufferedInputStream> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 30_000
        connection.doInput = true
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", request.headers["User-Agent"] ?: "SluiceBox/1.0 (Android TV)")
        connection.setRequestProperty("Accept", "*/*")
        // Asking for identity encoding keeps the bytes written to the file as the server sends
        // them, uncompressed.
        connection.setRequestProperty("Accept-Encoding", "identity")
        for ((key, value) in request.headers) {
            if (key != "User-Agent") connection.setRequestProperty(key, value)
        }
        val code = connection.responseCode
        if (code !in 200..299) {
            connection.disconnect()
            throw IOException("Provider stream returned HTTP $code")
        }
        return connection to BufferedInputStream(connection.inputStream)
    }

    /**
     * Returns without change when the row no longer exists. The live file size takes precedence
     * over the stored size when deciding whether to keep the file.
     */
    public suspend fun markFailed(id: Int, message: String) {
        val dao = EpgDatabase.getDatabase(applicationContext).recordingDao()
        val current = dao.findById(id) ?: return
        val uri = current.outputUri?.let(Uri::parse)
        val size = queryFileSize(applicationContext, uri) ?: current.fileSizeBytes
        val keep = uri != null && size > 0L
        if (!keep) deleteRecordingFile(applicationContext, uri)
        dao.saveRecording(
            current.copy(
                actualEndMs = System.currentTimeMillis(),
                status = "failed",
                errorMessage = message,
                // Keep a partial capture; files without data are deleted.
                outputUri = if (keep) current.outputUri else null,
                fileSizeBytes = size,
            ),
        )
    }

    /**
     * getAndSet(null) makes each resource close at most once even when a stop intent and record's
     * finally both call this. runCatching keeps one failed close from skipping the others. The
     * input closes first to unblock a pending read.
     */
    public fun closeStreams(state: RecordingState) {
        runCatching { state.input.getAndSet(null)?.close() }
        runCatching { state.output.getAndSet(null)?.close() }
        runCatching { state.connection.getAndSet(null)?.disconnect() }
    }

    /**
     * With zero sessions, the service leaves the foreground and stops itself. Otherwise it
     * re-posts the same notification id, which replaces the earlier notification. With two
     * sessions and no title, it shows "Recording 2 programs".
     */
    public fun updateNotification(programTitle: String?, detail: String?, stopIntent: PendingIntent?) {
        val count = sessions.size
        if (count == 0) {
            if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE)
            else @Suppress("DEPRECATION") stopForeground(true)
            stopSelf()
            return
        }
        val context = applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26. The channel is created once, and later
            // calls find it already registered.
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                nm.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        "DVR Recording",
                        NotificationManager.IMPORTANCE_DEFAULT,
                    ),
                )
            }
        }
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_ui_sleep)
            .setContentTitle(programTitle ?: if (count == 1) "Recording in progress" else "Recording $count programs")
            .setContentText(detail ?: if (count == 1) "DVR recording" else "Multiple recordings active")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        // Only callers that pass a PendingIntent get a Stop action. The onStartCommand refreshes
        // pass none.
        if (stopIntent != null) {
            builder.addAction(0, "Stop", stopIntent)
        }
        val notification = builder.build()
        startForeground(3301, notification)
    }

    /**
     * running is set in onCreate and cleared in onDestroy. The volatile fields let other threads
     * read them without locking.
     */
    public companion object {
        @Volatile
        public var running: Boolean = false
            private set

        /** Whether a recording session is running, as the update check reads it. */
        public val isRecording: Boolean get() = running && live.isNotEmpty()

        /** Debug switch read by the recording loop; off in every build. */
        public const val DEBUG: Boolean = false

        /** The recording sessions of the service created last; none after a sticky restart. */
        @Volatile
        private var live: Map<Int, RecordingState> = emptyMap()

        /**
         * The flag the startup repair reads: while the service records, its "recording" rows are
         * live, not stale, and are left to it.
         */
        public val DEBUG_LOGGING: Boolean get() = live.isNotEmpty()

        /** The intent that starts recording the given row. */
        /** markFailed under the name ServiceStateContinuation resumes. */
        @JvmStatic
        public suspend fun runStateMachine(service: DvrRecordingService, recordingId: Int, message: String): Unit =
            service.markFailed(recordingId, message)

        /**
         * Both helpers delegate to DvrStartupRepair, which builds the intents this service
         * handles.
         */
        public fun buildStartIntent(context: Context, recordingId: Int): Intent =
            DvrStartupRepair.buildStartIntent(context, recordingId)

        /** Asks the service to stop recording the given row. */
        public fun requestStop(context: Context, recordingId: Int): Unit =
            DvrStartupRepair.requestStop(context, recordingId)
        /**
         * These action strings and the extra key must match the intents that onStartCommand
         * receives.
         */
        private const val ACTION_START = "dev.sluice.sluicebox.dvr.ACTION_START"
        private const val ACTION_STOP = "dev.sluice.sluicebox.dvr.ACTION_STOP"
        private const val EXTRA_ID = "recording_id"
        private const val CHANNEL_ID = "dvr_recording"
    }
}
