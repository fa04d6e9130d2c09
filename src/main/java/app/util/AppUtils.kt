package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InspectorInfo
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.tracing.Trace
import app.billing.ContentType
import app.sync.BillingViewModel
import java.io.File
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Icon cache of ScreenContent, built on first use. */
@JvmField
var outlinedIcon: ImageVector? = null

/** Icon cache of IconRenderer, built on first use. */
@JvmField
var secondaryIcon: ImageVector? = null

/** Address of the remote-control server while it runs, null otherwise. */
@JvmField
var remoteHost: String? = null

/** Port of the remote-control server while it runs, null otherwise. */
@JvmField
var remotePort: Int? = null

/** The cloud sync glyph of the backup settings. */
fun getCloudSyncIcon(): ImageVector = Icons.Outlined.Refresh

fun isTraceEnabled(): Boolean = Trace.isEnabled()

fun toMediaType(value: String): MediaType = value.toMediaType()

fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)

fun checkPermissionCompat(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

fun isWhitespaceOrSpace(c: Char): Boolean = c.isWhitespace()

fun composed(
    modifier: Modifier,
    inspectorInfo: (InspectorInfo) -> Unit,
    factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier,
): Modifier = modifier.composed(inspectorInfo, factory)

/** Starts a service that goes to the foreground (a plain start before Android 8). */
fun startServiceCompat(context: Context, intent: Intent) {
    ContextCompat.startForegroundService(context, intent)
}

/** The current value of a state, typed as the caller reads it. */
@Suppress("UNCHECKED_CAST")
fun <T> getCategoryValue(state: State<*>): T = state.value as T

fun getStringValue(state: State<*>): String? = state.value as String?

/**
 * Copies the content behind a content or file URI into a new file in the cache directory, named
 * with the given prefix. Throws FileNotFoundException when the URI cannot be opened.
 */
fun copyUriToTempFile(context: Context, uri: String, prefix: String): File {
    val file = File.createTempFile(prefix, ".tmp", context.cacheDir)
    try {
        val input = context.contentResolver.openInputStream(Uri.parse(uri))
            ?: throw FileNotFoundException("Cannot open $uri")
        input.use { source -> file.outputStream().use { target -> source.copyTo(target) } }
    } catch (e: Throwable) {
        file.delete()
        throw e
    }
    return file
}

/** Opens the route when the feature is unlocked, otherwise the paywall for the feature name. */
fun navigateOrPaywall(billing: BillingViewModel, controller: NavController, feature: ContentType, route: String, featureName: String) {
    if (billing.isFeatureAllowed(feature)) {
        controller.navigate(route)
    } else {
        controller.navigate("paywall?feature=" + Uri.encode(featureName)) {
            launchSingleTop = true
        }
    }
}
