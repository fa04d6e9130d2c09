package app.update

import activity.BaseActivity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.update.UpdateInstallActivity
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The update check against the update server (a MockWebServer serving https on 127.0.0.1
 * with a certificate made for the test), the download and the hand-over to the package installer
 * session. The installed app is versionCode 31 (AndroidManifest.xml).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: UpdateRepository's shared client, made once per sandbox (an earlier test's
// MainActivity checks for updates after 8 s), must be made after this test's trust store is set.
@Config(instrumentedPackages = ["app.update"])
class UpdateCheckInstallTest {
    /** An activity of the app's kind (MainActivity's base), for the installer session job. */
    class Host : BaseActivity()

    private val server = MockWebServer()
    private lateinit var context: Context
    private val apk = "stand-in apk bytes for the update test".toByteArray()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        serveUpdates(server)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(UpdateRepository.BASE_URL_PROPERTY)
    }

    private fun manifest(versionCode: Long): String {
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        return """{"schemaVersion":1,"versionCode":$versionCode,"versionName":"1.$versionCode",""" +
            """"packageName":"${context.packageName}","minSdk":21,""" +
            """"apkUrl":"https://127.0.0.1:${server.port}/apk","sha256":"$sha256","sizeBytes":${apk.size},"notes":""}"""
    }

    @Test
    fun newerReleaseIsOfferedDownloadedAndHandedToAnInstallerSession() {
        server.enqueue(MockResponse().setBody(manifest(32)))
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        val repository = UpdateRepository(context)

        val release = runBlocking { repository.checkForUpdate(true) }

        assertNotNull(release)
        assertEquals(32L, release!!.versionCode)
        assertTrue(repository.apkFileFor(release).readBytes().contentEquals(apk))
        assertEquals(release, repository.cachedUpdate(false))

        // The loop's next step: the APK goes to a PackageInstaller session.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        runBlocking { UpdateDownloadTask(host, repository, release).run() }
        val sessions = context.packageManager.packageInstaller.allSessions
        assertEquals(1, sessions.size)
        assertEquals(sessions[0].sessionId, repository.prefs.getInt("sessionId", -1))
        assertEquals("installing", repository.prefs.getString("installStatus", null))
        assertEquals(32L, repository.prefs.getLong("autoAttemptVersion", -1L))
    }

    /**
     * From MainActivity: the loop's check finds version 32 and the app root shows its dialog; Update
     * now opens UpdateInstallActivity, which hands the downloaded APK to the package installer;
     * Later clears the offer and it does not come back for that version.
     */
    @Test
    fun theAppOffersTheNewerReleaseInstallsItOrDismissesIt() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        server.enqueue(MockResponse().setBody(manifest(32)))
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The loop's first check waits 8 s after the screen is resumed.
        Screen.settle(8_500)
        awaitOnMain(20_000) { Screen.settle(100); Screen.topWindowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "SluiceBox 1.32 is available." } } }

        Screen.click(Screen.topWindowNodes(), "Update now")
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(UpdateInstallActivity::class.java.name, install.component?.className)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val installScreen = Robolectric.buildActivity(UpdateInstallActivity::class.java, install).setup()
        val installer = installScreen.get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var handOver: Intent? = null
        awaitOnMain { handOver = shadowOf(installer).nextStartedActivity; handOver != null }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, handOver!!.action)
        assertTrue(context.contentResolver.openInputStream(handOver.data!!)!!.readBytes().contentEquals(apk))

        // Back on the main screen, where the offer still stands.
        installScreen.pause().stop().destroy()
        Screen.click(Screen.topWindowNodes(), "Later")
        Screen.settle(6_000)
        assertNull(UpdateState.installStateFlow.value)
        // What the loop offers on its later passes: nothing for this version.
        assertNull(UpdateRepository(context).cachedUpdate(false))
        assertFalse(Screen.topWindowNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Later" } })
    }

    /** The six-hourly "direct_app_updates" work that MainActivity enqueues, run as the system runs it, announces the release. */
    @Test
    fun theSixHourlyWorkChecksTheServerAndNotifies() {
        Screen.startClean()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        server.enqueue(MockResponse().setBody(manifest(32)))
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("direct_app_updates").get().single()

        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        awaitOnMain(20_000) { notifications.getNotification(null, 4051) != null }
        assertEquals(2, server.requestCount)
        assertTrue(UpdateRepository(context).prefs.getLong("lastUpdateAttempt", 0L) > 0L)
    }

    @Test
    fun equalVersionIsNotOfferedAndNothingIsDownloaded() {
        server.enqueue(MockResponse().setBody(manifest(31)))
        val repository = UpdateRepository(context)

        assertNull(runBlocking { repository.checkForUpdate(true) })
        assertEquals(1, server.requestCount)
        assertNull(repository.prefs.getString("release", null))
        assertNull(repository.cachedUpdate(true))
    }

    @Test
    fun plainHttpServerIsRefusedBeforeAnyRequest() {
        System.setProperty(UpdateRepository.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port}")
        val repository = UpdateRepository(context)

        val error = assertThrows(IllegalStateException::class.java) { runBlocking { repository.checkForUpdate(true) } }
        assertEquals("Update service is not configured securely.", error.message)
        assertNull(runBlocking { repository.checkForUpdate(false) })
        assertEquals(0, server.requestCount)
    }

    companion object {
        private const val PASSWORD = "changeit"
        private lateinit var serverKeys: Array<javax.net.ssl.KeyManager>

        /** Starts [server] as the update server: https on 127.0.0.1 with the test's certificate, named by the update setting. */
        fun serveUpdates(server: MockWebServer) {
            if (!::serverKeys.isInitialized) makeCertificate()
            // The server speaks TLS through Conscrypt, as the client does under Robolectric, whichever test ran first.
            val serverTls = SSLContext.getInstance("TLS", "Conscrypt").apply { init(serverKeys, null, null) }
            server.useHttps(serverTls.socketFactory, false)
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty(UpdateRepository.BASE_URL_PROPERTY, "https://127.0.0.1:${server.port}")
        }

        /**
         * A key pair for 127.0.0.1 made with the JDK's keytool; its certificate is the JVM's trust store.
         * One for the whole JVM: a sandbox's update client trusts the certificate that stood when it was made.
         */
        @BeforeClass
        @JvmStatic
        fun makeCertificate() {
            val dir = File(System.getProperty("java.io.tmpdir"), "update-tls-" + ProcessHandle.current().pid()).apply { mkdirs() }
            val keys = File(dir, "server.p12")
            val cert = File(dir, "server.cer")
            val trust = File(dir, "trust.p12")
            if (!trust.isFile) {
                keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", keys.path, "-storepass", PASSWORD, "-keypass", PASSWORD)
                keytool("-exportcert", "-alias", "stub", "-keystore", keys.path, "-storepass", PASSWORD, "-file", cert.path)
                keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.path, "-storetype", "PKCS12",
                    "-keystore", trust.path, "-storepass", PASSWORD)
            }
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASSWORD.toCharArray()) } }
            val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            factory.init(store, PASSWORD.toCharArray())
            serverKeys = factory.keyManagers
        }

        private fun keytool(vararg args: String) {
            val tool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(listOf(tool) + args).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "keytool failed: $output" }
        }
    }
}
