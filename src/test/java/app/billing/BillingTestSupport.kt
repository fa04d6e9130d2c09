package app.billing

import android.os.Looper
import kotlinx.coroutines.Job
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf

/** A stand-in billing server on 127.0.0.1 that DirectApiClient is pointed at through its setting. */
class LocalBillingServer {
    val server = MockWebServer()

    /** https, so the only check left to refuse a call is the official-build one. */
    fun start() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(BillingEndpoint.PROPERTY, "https://127.0.0.1:${server.port}/direct/api/v1")
    }

    fun stop() {
        System.clearProperty(BillingEndpoint.PROPERTY)
        server.shutdown()
    }
}

/** Runs the main looper until a job launched in a view model's scope has finished. */
fun awaitOnMain(job: Job, timeoutMs: Long = 10_000) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!job.isCompleted) {
        check(System.currentTimeMillis() < end) { "job did not finish" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs the main looper until the condition holds. */
fun awaitOnMain(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

const val NOT_OFFICIAL = "Install the official SluiceBox Direct app to use billing."
