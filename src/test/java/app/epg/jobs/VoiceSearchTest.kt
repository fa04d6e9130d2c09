/*
 * Runs the app under Robolectric with one stored channel, opens search, presses the voice button
 * and feeds a recognition result through the shadow recognizer. It then checks that the screen
 * shows the trimmed words and the matching channel. The click helper finds a node by exact text
 * and climbs to its nearest clickable ancestor.
 */
package app.epg.jobs

import android.Manifest
import android.app.Application
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.live.Channel
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** On the search screen, the words the recognizer hears become the query and find the channel. */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {
    /** Clicks the nearest clickable node at or above the text. */
    private fun click(activity: MainActivity, label: String) {
        // This is an exact match against any of the node's text entries, and the first such node
        // in the screen's semantic order is taken.
        var node: SemanticsNode? = Screen.semanticNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // A label often sits in a child of the clickable row, so the loop walks up the parents
        // until one carries an OnClick action or the root is passed.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertTrue(Screen.texts(activity).toString(), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun heardWordsFillTheQueryAndFindTheChannel() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        runBlocking {
            EpgDatabase.typeConverters.getDatabase(app).channelDao()
                .insertChannels(listOf(Channel(id = 1, name = "Evening News HD", url = "http://127.0.0.1:9/live/1.ts")))
        }
        // The permission is granted up front so the microphone permission check passes without a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)

        Screen.searchFromHome(activity, "x")
        click(activity, "Voice search")
        Screen.settle(500)
        val heard = Bundle().apply { putStringArrayList("results_recognition", arrayListOf(" news ")) }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // A non-null last intent shows that the voice button started listening on this recognizer.
        assertTrue(recognizer.lastRecognizerIntent != null)
        recognizer.triggerOnResults(heard)
        Screen.settle(3000)
        val texts = Screen.texts(activity)
        // The heard " news " appears as "news", so the query is trimmed, and it still matches
        // "Evening News HD" despite the different case.
        assertTrue(texts.toString(), "news" in texts && "Evening News HD" in texts)
    }
}
