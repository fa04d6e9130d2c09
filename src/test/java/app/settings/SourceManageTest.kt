package app.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.sync.ChannelViewModel
import app.sync.SettingsStatus
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Settings' provider sources dialog steps the active source's guide offset (the stored guide
 * moves); its source page (BackupScreenContent) edits the active source's custom XMLTV URL, which
 * Save stores through ValidateAndSubmit and ImportTask, and switches to another source, which starts
 * the reload.
 */
@RunWith(RobolectricTestRunner::class)
class SourceManageTest {
    private fun nodes(v: View): List<SemanticsNode> =
        (if (v is ViewRootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList())
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    private fun texts(n: SemanticsNode) = all(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    private fun dialog() = nodes(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)
    private fun click(label: String) {
        dialog().first { it.config.contains(SemanticsActions.OnClick) && label in texts(it) }.config[SemanticsActions.OnClick].action!!()
        Screen.settle(300)
    }
    // Scrolls the source list (or the open form's field list) so that its item at index comes first.
    private fun scrollTo(index: Int) {
        dialog().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!(index)
        Screen.settle(300)
    }
    private fun waitFor(check: () -> Boolean) { repeat(50) { if (check()) return; Screen.settle(200) }; assertTrue(check()) }

    @Test
    fun dialogStepsOffsetStoresXmltvUrlAndSwitchesSource() {
        Screen.startClean()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ChannelViewModel(activity.application)
        fun m3u(id: String, active: Boolean) = PlaylistSourceProfile(
            id, id, M3uXmltvPlaylistConfig("http://127.0.0.1:1/$id.m3u", ""), "", PlaylistSourceCapabilities(
                ProviderType.M3U_URL, 0L, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null,
            ), 60, active, 0L, 0L,
        )
        vm.sourceRepository.saveSources("A", listOf(m3u("A", true), m3u("B", false)))
        val db = vm.database.openHelper.writableDatabase
        db.execSQL("INSERT INTO programs (channel_id, title, description, start, stop, start_ms, end_ms) VALUES ('c', 't', '', '', '', 1000000, 2000000)")
        activity.setContent { ProviderForm(vm, false, {}, {}, {}) }
        Screen.settle(500)

        // +30 min on the stored +60: the source holds +90 and the stored guide moves by 30 minutes.
        click("EPG offset +30 min")
        waitFor { vm.sourceRepository.activeSource!!.epgOffsetMinutes == 90 }
        db.query("SELECT start_ms FROM programs WHERE channel_id = 'c'").use { it.moveToFirst(); assertEquals(2_800_000L, it.getLong(0)) }

        // Edit on the active source's row opens the form; the field's editor dialog takes the URL.
        scrollTo(2)
        click("Edit")
        scrollTo(3)
        click("Custom XMLTV URL")
        dialog().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("http://127.0.0.1:1/guide.xml"))
        Screen.settle(300)
        click("OK")
        // Save stores the edited source, then its import fails (nothing answers) and the form stays.
        click("Save")
        waitFor { vm.sourceRepository.activeSource!!.customXmltvUrl == "http://127.0.0.1:1/guide.xml" && "Save" in dialog().flatMap { texts(it) } }
        assertEquals(90, vm.sourceRepository.activeSource!!.epgOffsetMinutes)
        click("Cancel")

        // Switching to B (its row's "Make active") makes it active and starts the provider reload, which
        // finishes (nothing loads).
        scrollTo(3)
        click("Make active")
        assertEquals("B", vm.sourceRepository.activeSource!!.id)
        waitFor { vm.refreshState.value.playlistEpgStatus == SettingsStatus.Finished }
    }
}
