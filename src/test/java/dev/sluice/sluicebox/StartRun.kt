package dev.sluice.sluicebox

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The program's start, as README's start command runs it: MainActivity built by Robolectric as the
 * system would, run until the screen settles, then what the screen shows is printed and the window
 * is written as a PNG. Not part of the test run (app/pom.xml leaves it out); start.sh names it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartRun {
    @Test
    fun start() {
        Screen.startClean()
        // The system creates the manifest's startup providers when the process starts (the project's
        // and androidx.startup's: WorkManager, process lifecycle); Robolectric leaves that to the run.
        Robolectric.setupContentProvider(app.startup.ComponentInitializerProvider::class.java, "dev.sluice.sluicebox.app-startup")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "dev.sluice.sluicebox.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Screen.settle(System.getProperty("sluicebox.settleMs", "3000").toLong())
        println("=== Sluicebox screen ===")
        Screen.texts(activity).forEach { println(it) }
        val png = File(System.getProperty("sluicebox.png", "target/screen.png")).absoluteFile
        println(if (Screen.savePng(activity, png)) "=== window written to $png ===" else "=== no PNG: the window could not be drawn ===")
    }
}
