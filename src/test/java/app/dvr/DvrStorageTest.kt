/*
 * Checks where a finished recording's file is written, depending on the storage chosen in the DVR
 * settings. A mock HTTP server stands in for the channel stream. recordOnce runs one full
 * recording through the scheduler, its alarm and the recording service, and returns the file. The
 * Robolectric shadow lets the app see an extra removable volume next to the primary one, as it
 * would on a device. Calls to the settings helpers between recordings change where the next file
 * goes.
 */
package app.dvr

import android.app.Application
import android.net.Uri
import android.os.Environment
import dev.sluice.sluicebox.Screen
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetAddress

/**
 * Robolectric's getExternalFilesDirs lists the primary volume only; a device lists each mounted
 * volume's app files dir too. This lists the volumes added by ShadowEnvironment.addExternalDir.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ShadowContextImplWithVolumes : ShadowContextImpl() {
    @Implementation
    override fun getExternalFilesDirs(type: String?): Array<File?> {
        // This is the list that ShadowEnvironment.addExternalDir appends to, read by reflection
        // through its field name.
        val volumes = ReflectionHelpers.getStaticField<List<File>>(ShadowEnvironment::class.java, "externalDirs")
        // The primary dir stays first, as on a device. A type such as "Movies" maps each added
        // volume to its Movies subfolder, and a null type returns the volume dir itself.
        return arrayOf(getExternalFilesDir(type)) + volumes.map { if (type == null) it else File(it, type) }
    }
}

/** The storage chosen in the DVR settings is where the next recording is written. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowContextImplWithVolumes::class])
class DvrStorageTest {
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        Screen.startClean()
        // Port 0 takes any free port, and server.url builds the stream URLs with it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.dispatcher = object : Dispatcher() {
            // Every path gets the same body, so the stream's contents don't depend on the URL.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("video-bytes")
        }
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun recordOnce(): File {
        val now = System.currentTimeMillis()
        // The slot starts 1 s from now and ends 1.5 s later, so the alarm is set and the recording
        // ends within fireAlarmAndRecord's 20 s wait.
        val id = scheduleFutureRecord(app, server.url("/live/1.ts").toString(), now + 1_000, now + 2_500)
            .weeklyAutoRecordOffer!!.recordingId
        val row = fireAlarmAndRecord(app, id)
        assertEquals(row.toString(), "completed", row.status)
        return File(Uri.parse(row.outputUri).path!!)
    }

    @Test
    fun automaticUsbAndDeviceStorageAreEachUsedByTheNextRecording() {
        // A removable, mounted volume among the app's external dirs counts as USB storage.
        val usb = ShadowEnvironment.addExternalDir("usb-stick")
        // The first call fails here if the shadow isn't applied, because only it lists the added
        // volume.
        val usbFilesDir = app.getExternalFilesDirs(null).filterNotNull().first { it.absolutePath.contains("usb-stick") }
        ShadowEnvironment.setExternalStorageRemovable(usbFilesDir, true)
        ShadowEnvironment.setExternalStorageState(usbFilesDir, Environment.MEDIA_MOUNTED)
        // Both recordings run the scheduler's free-space check, so both target dirs get stats.
        // This call also drops the scheduler's cached reading from an earlier test.
        registerFreeSpace(File(usbFilesDir, "dvr"), DvrAndEpgUtils.defaultDvrDir(app))
        usb.mkdirs()
        DvrAndEpgUtils.useInternalStorage(app)

        // With automatic USB still on, the recording goes to the USB volume even though device
        // storage was just chosen.
        assertEquals(File(usbFilesDir, "dvr"), recordOnce().parentFile)

        // Choosing device storage only (automatic USB off) moves the next recording there.
        DvrAndEpgUtils.setAutoUsbEnabled(app, false)
        DvrAndEpgUtils.useInternalStorage(app)
        assertEquals(DvrAndEpgUtils.defaultDvrDir(app), recordOnce().parentFile)
    }
}
