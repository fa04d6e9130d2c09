package dev.sluice.sluicebox

import J.StateRef
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.compose.ui.platform.findViewTreeCompositionContext
import androidx.test.core.app.ApplicationProvider
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.sync.BillingViewModel
import app.theme.ThemeCatalog
import app.ui2.NavGraphContent
import org.robolectric.Robolectric
import android.graphics.Bitmap
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Reads what an activity's Compose content shows, through its semantics tree. */
object Screen {
    /**
     * Robolectric keeps a process's statics from test to test: drops the app's database singleton
     * so this test's application opens its own, and points each fixed outside host that a run has
     * not set (the start fetches the theme catalog and, after 8 s, checks for updates) at a closed
     * port on this machine.
     */
    /** The activities created since the last startClean, whose screens the next one stops. */
    private val started = mutableListOf<java.lang.ref.WeakReference<Activity>>()

    fun startClean() {
        // An earlier test's activity is never destroyed, and its screen's effects go on running on the
        // process-wide UI dispatcher below, writing process-wide state (the phone's status): its
        // window's recomposer (on the content's child, the ComposeView) is cancelled, which ends them
        // (its dialogs' too) and its recompositions.
        val work = mutableListOf<kotlinx.coroutines.Job>()
        started.mapNotNull { it.get() }.forEach {
            (it.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)?.findViewTreeCompositionContext() as? Recomposer)?.cancel()
            // Its view models' coroutines and its lifecycle's too (MainActivity's remote server start,
            // 3 s after its own, opens its test's database: after the reset below, as this test's), and
            // they are waited for (a blocking database step goes on after a cancel).
            (it as? ComponentActivity)?.run {
                viewModelStore.keys().mapNotNullTo(work) { key -> viewModelStore[key]?.viewModelScope?.coroutineContext?.job }
                work += lifecycleScope.coroutineContext.job.apply { cancel() }
                viewModelStore.clear()
            }
        }
        val until = System.currentTimeMillis() + 10_000
        while (work.any { !it.isCompleted } && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        started.clear()
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { started += java.lang.ref.WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // By name: this file is built with the tests that run today, before the database is.
        Class.forName("dev.sluice.sluicebox.data.EpgDatabase").getField("instance").set(null, null)
        // The activities' view model factory keeps the first test's application in a static.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The VPN check's process-wide state: the start reads it again from this test's preferences.
        app.player.PlaybackSafety::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        app.player.PlaybackSafety.publishState(false, false)
        for (key in listOf("sluicebox.updates.baseUrl", "sluicebox.themes.catalogUrl", "sluicebox.themes.accessUrl", "sluicebox.google.oauth", "sluicebox.google.api"))
            if (System.getProperty(key) == null) System.setProperty(key, "http://127.0.0.1:9")
        // Robolectric drops the main looper's messages at a test's end. Compose's process-wide UI
        // dispatcher then still counts its dispatch as posted and never posts another one, so no
        // later test's effects run and no state change recomposes (GlobalSnapshotManager's send is
        // one of the dropped tasks). Runs what it holds now, as its dropped message would have.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        (dispatch.get(ui) as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    fun settle(millis: Long = 2000) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(100))
            layoutComposeRoots()
            Thread.sleep(10)
            left -= 100
        }
    }

    /**
     * Robolectric (legacy graphics) adds windows without the app-visible flag, so no window is ever
     * drawn. Compose lays out a change that cannot resize its view (a lazy list's new rows, a
     * subcomposition) in its draw pass, as on a device: without draws such rows are composed but
     * never measured, and show only where they won the race against the window's first layout.
     * Runs the layout that the draw pass would run, as compose-ui-test does while it waits for idle.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layoutComposeRoots() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = mutableListOf<ViewRootForTest>()
        for (view in views.toList()) composeRoots(view as View, roots)
        for (root in roots) if (root.hasPendingMeasureOrLayout) root.measureAndLayoutForTest()
    }

    private fun composeRoots(v: View, out: MutableList<ViewRootForTest>) {
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoots(v.getChildAt(i), out)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Opens the search results from the home: its search bar (PlaylistScreen) opens the search
     * dialog, which takes the query and opens the results with its Search button.
     */
    fun searchFromHome(activity: Activity, query: String) {
        fun dialog(): List<SemanticsNode> = topWindowNodes()
        // The home shows its search bar once its rows have loaded (on the IO threads, in real time).
        repeat(40) { if ("Search" !in texts(activity)) settle(250) }
        click(semanticNodes(activity), "Search")
        settle(500)
        dialog().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.SetText) != null }
            .config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(query))
        settle(300)
        click(dialog(), "Search")
        settle(500)
    }

    /** A held OK: its first repeat opens the focused item's menu (the guide's programme or group menu). */
    fun holdOk(activity: Activity, millis: Long = 1500) {
        val down = android.os.SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down + 500, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 1))
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down + 600, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        settle(millis)
    }

    /** Clicks the last node showing the label, or its nearest clickable parent. */
    fun click(nodes: List<SemanticsNode>, label: String) {
        var node: SemanticsNode? = nodes.last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (node!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** The semantics nodes of the window added last (a dialog over the screen). */
    fun topWindowNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = mutableListOf<ViewRootForTest>()
        composeRoots(views.last() as View, roots)
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Opens the settings from the home: its Settings button (PlaylistScreen) opens epg/__settings__. */
    fun openSettingsFromHome(activity: Activity) {
        var node: SemanticsNode? = semanticNodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Settings") }
        while (node!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        settle(1000)
    }

    fun semanticNodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        composeRoots(activity.window.decorView, roots)
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The nodes of the dialog shown last while it is open (a dialog draws in a window of its own). */
    fun dialogNodes(): List<SemanticsNode> {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        val roots = mutableListOf<ViewRootForTest>()
        composeRoots(dialog.window!!.decorView, roots)
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(activity: Activity): List<String> =
        semanticNodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText).let { if (it == null) emptyList() else listOf(it.text) }
        }

    /** Draws the window into a PNG where Robolectric can draw; returns false where it cannot. */
    fun savePng(activity: Activity, file: File): Boolean = try {
        val view = activity.window.decorView
        val w = if (view.width > 0) view.width else 1920
        val h = if (view.height > 0) view.height else 1080
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        true
    } catch (e: Throwable) {
        false
    }

    /** An activity showing the app's navigation graph (NavGraphContent) under an empty start route, and its controller. */
    fun graphActivity(billing: BillingViewModel): Pair<ComponentActivity, NavHostController> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            val theme = StateRef(mutableStateOf(ThemeCatalog.standard))
            val graph = NavGraphContent(
                false, true, ThemeCatalog.standard, null, nav, null, theme, null, null, null, null, null, null, true, billing,
                { nav.popBackStack() }, "mainScreen", StateRef(mutableStateOf(null)), theme, theme, activity, null,
            )
            @Suppress("UNCHECKED_CAST")
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                (graph as Any as (NavGraphBuilder) -> Any?).invoke(this)
            }
        }
        settle(200)
        return activity to nav
    }
}
