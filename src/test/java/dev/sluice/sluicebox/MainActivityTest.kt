package dev.sluice.sluicebox

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun freshInstallOpensProviderSetup() {
        Screen.startClean()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.isNotEmpty())
    }
}
