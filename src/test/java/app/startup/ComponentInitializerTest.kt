package app.startup

import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The startup provider's meta-data as ComponentInitializer reads it. */
@RunWith(RobolectricTestRunner::class)
class ComponentInitializerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun listedInitializersRunAndOthersAreSkipped() {
        val metaData = Bundle().apply {
            putString("androidx.work.WorkManagerInitializer", "app.startup.component")
            // Not marked with R.string.app_component_factory: never loaded, so no
            // ClassNotFoundException.
            putString("no.such.Initializer", "something else")
        }
        ComponentInitializer.getInstance(context).discoverComponents(metaData)
        assertNotNull(WorkManager.getInstance(context))
    }

    @Test
    fun aDependencyCycleFails() {
        val metaData = Bundle().apply { putString(CycleA::class.java.name, "app.startup.component") }
        // Its own initializer, not the process-wide one: that one keeps every class it discovered
        // and would retry the cycle at each later start (the startup provider calls it).
        val error = runCatching { ComponentInitializer(context).discoverComponents(metaData) }.exceptionOrNull()
        assertTrue(error.toString(), error is ComponentInitializationException)
        assertTrue(generateSequence(error) { it.cause }.any { it is IllegalStateException && it.message!!.contains("Cycle detected") })
    }

    class CycleA : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleB::class.java)
    }

    class CycleB : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleA::class.java)
    }
}
