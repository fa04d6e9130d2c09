/*
 * Runs the setup's connect step for an Xtream source twice. The first server answers every request
 * with auth 0, and the second address is a port nothing listens on. The test expects the
 * auth_failed and cant_connect strings, each paired with LoadState.ERROR. connect() builds fresh
 * Compose state for each field and reads the error text and load state once the step returns.
 */
package app.backup2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.playlist.ProviderType
import app.sync.ChannelViewModel
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.Screen
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The setup's connect step reports a refused login and an unreachable server by name. */
@RunWith(RobolectricTestRunner::class)
class PlaylistSourceConnectTest {
    private fun connect(server: String, password: String): Pair<String, LoadState> = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        val error = mutableStateOf("")
        val screen = mutableStateOf(LoadState.LOADING)
        // Creates a fresh state for each text field; the server URL, "viewer" and the password
        // fill the first three, and the remaining five stay empty.
        val state = { value: String -> mutableStateOf(value) }
        PlaylistSourceConnect(
            ProviderType.XTREAM, ChannelViewModel(app), app, true, {}, mutableStateOf<Any?>(true), screen,
            state(server), state("viewer"), state(password), state(""), state(""), state(""), state(""), state(""), error,
        )
        // Because the body runs inside runBlocking, these reads happen only after the call has
        // returned.
        error.value to screen.value
    }

    @Test
    fun refusedLoginIsAuthFailed_unreachableHostIsCantConnect() {
        Screen.startClean()
        val app: Application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"user_info\":{\"auth\":0}}")
        }
        server.start()
        assertEquals(app.getString(R.string.auth_failed) to LoadState.ERROR, connect(server.url("/").toString(), "wrong"))
        server.shutdown()

        // use closes the socket at once, leaving a port that was just free and should now have no
        // listener, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(app.getString(R.string.cant_connect) to LoadState.ERROR, connect("http://127.0.0.1:$closedPort/", "secret"))
    }
}
