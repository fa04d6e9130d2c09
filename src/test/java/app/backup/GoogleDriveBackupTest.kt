package app.backup

import J.U_2
import app.backup.drive.DriveConnectFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Connecting Google Drive by device authorization and a backup's round trip through Drive,
 * against the Google stand-in (stubs/google/GoogleStub.java) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleDriveBackupTest {

    private val base get() = GoogleStandIn.base

    private fun approve(userCode: String) {
        val connection = URL("$base/device/approve").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("user_code=$userCode".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(): U_2<T?> = J.q_2.Q(null) as U_2<T?>

    @Test
    fun connectsOnceApprovedThenUploadsListsAndDownloadsTheBackup() = runBlocking {
        FakeAndroidKeyStore.install()
        System.setProperty("sluicebox.google.oauth", base)
        System.setProperty("sluicebox.google.api", base)
        val client = GoogleDriveClient(RuntimeEnvironment.getApplication())
        assertEquals("YOUR_GOOGLE_OAUTH_CLIENT_ID", client.clientId)

        val code = state<DeviceAuthorization>()
        val error = state<String>()
        var connected = false
        // The user approves the shown code on the stand-in's device page while the flow polls.
        launch {
            while (code.value == null && error.value == null) delay(20)
            code.value?.let { approve(it.userCode) }
        }
        DriveConnectFlow(client, code, error) { connected = true }.invoke()

        assertNull(error.value)
        assertTrue(connected)
        assertTrue(code.value!!.verificationUrl.startsWith(base))
        assertTrue(client.tokenStore.getStatus().connected)

        // An encrypted backup goes up, is listed and comes back byte for byte.
        val salt = ByteArray(16).also(BackupCrypto.RANDOM::nextBytes)
        val payload = "{\"schemaVersion\":1}".toByteArray()
        val encrypted = ByteArrayOutputStream().also {
            BackupCrypto.encrypt(payload, it, BackupCrypto.deriveKey("drive password".toCharArray(), salt))
        }.toByteArray()
        client.cachedAccessToken = null // the next call refreshes with the stored refresh token
        val uploaded = client.uploadBackup(encrypted, BackupMode.STANDARD)
        assertEquals("SluiceBox-backup.sluicebox", uploaded.name)

        val listed = client.listBackups()
        assertEquals(listOf(uploaded.id), listed.map { it.id })
        val downloaded = client.downloadBackup(listed.single())
        assertArrayEquals(encrypted, downloaded)
        val decrypted = BackupCrypto.decrypt(ByteArrayInputStream(downloaded), "drive password".toCharArray())
        assertArrayEquals(payload, decrypted.first)
    }
}

/**
 * The Google stand-in (stubs/google/GoogleStub.java), started on a free port when first asked for
 * its base URL and stopped when the tests' JVM ends.
 */
internal object GoogleStandIn {
    val base: String by lazy { start() }

    /** Starts another stand-in, whose Drive is empty. */
    fun start(): String {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/google/GoogleStub.java").isFile) dir = dir.parentFile
        val source = File(requireNotNull(dir) { "stubs/google not found" }, "stubs/google/GoogleStub.java")
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, source.path, "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        return process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim()
    }
}
