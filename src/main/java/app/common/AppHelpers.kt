/*
 * Gathers static helpers for loading fonts, running database calls, checking network hosts and
 * headers, working with packed layout constraints and parsing EPG data, along with several Compose
 * screens, nearly all reached through the companion object. Typefaces load by copying a stream or
 * resource into a temp file that is deleted afterward, while subclasses supply the abstract
 * members. Database wrappers run a callable inline when the writable database is already in a
 * transaction and otherwise move it to a Room dispatcher. toCanonicalHost feeds decodeIpv6,
 * headersOf runs checkHeaderName and checkHeaderValue, offsetConstraints ends in
 * createConstraints, parseEpgListings relies on parseEpochMillis and decodeBase64Text, and
 * RestorePremiumForm builds on BackPressHandler and FormButton. Mutable state shared across calls
 * lives in the companion's fields: four icon caches and featureFlag.
 */
package app.common

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Patterns
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import app.common.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import backpress.BackCallback
import backpress.EnabledSync
import concurrent.Listener
import concurrent.ResolvableFuture
import concurrent.Waiter
import core.RangePacker
import data.ChannelQuery
import app.live.Program as EpgProgram
import data.ResolvedEntry
import data.SourceEntry
import db.CallableBlock
import db.Database
import db.ResumeWithResult
import db.SqlQuery
import db.TableFlowBlock
import db.TransactionElement
import device.DeviceState
import device.DeviceStateWatcher
import dialogs.DialogOptions
import fontmatch.StyleExtractor
import fontprovider.FontFileInfo
import fontresolve.FontResolver
import fontresolve.WeightAdjuster
import fontresources.FontFamilyEntry
import foundation.CallbackRegistration
import foundation.CancellationCleanup
import geometry.IntPacking
import androidx.lifecycle.Lifecycle as LifecycleSource
import okhttp3.Headers as HeaderList
import httputil.HttpUtil
import imageutil.StartObserver
import androidx.emoji2.text.MetadataRepo as LoaderEvent
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.ConstraintsBits
import coil.ImageLoader
import menu.MenuList
import menu.MenuRow
import menu.MenuState
import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import repo.FavoriteChannelsBlock
import repo.GroupMerge
import app.channel.ObserverAdapter
import app.phone.checkout.ChangeEmailAction
import restore.EntryResolver
import restore.FieldUpdate
import restore.FocusOnStep
import restore.ResendTicker
import restore.RestoreBackAction
import restore.RestoreLabels
import app.phone.checkout.SendCodeAction
import restore.SendCodeJob
import restore.VerifyAction
import screens.OriginalPosition
import support.CompatUtil
import textplatform.PlatformFontLoader
import textrange.RangeBits
import textutil.TextCleaner
import theme.LocalAppTheme
import uikit.UiKit
import update.UpdateDialogBody
import app.sync.ChannelViewModel as ChannelsViewModel
import app.sync.repository
import viewmodel.GroupRank
import viewmodel.GroupSortKeys
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

/**
 * Base type whose subclasses provide the abstract members; the three open methods are the only
 * instance members with a body, and every static helper lives in the companion.
 */
abstract class AppHelpers {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(kind: Int)

    /**
     * Copies the stream into a temp file from CompatUtil and loads the typeface from that path.
     * Returns null when no temp file is available, when the copy reports failure, or when
     * createFromFile throws a RuntimeException; other throwables propagate to the caller.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file: File = CompatUtil.getTempFile(context) ?: return null
        try {
            if (!CompatUtil.copyStreamToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on success, on the null return and on an exception alike, so deletion of the
            // temp file is attempted on every exit once the file was obtained.
            file.delete()
        }
    }

    /**
     * Same temp-file route as createFromInputStream, but the bytes come from the raw resource id;
     * the path argument plays no part in the result.
     */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?): Typeface? {
        val file: File = CompatUtil.getTempFile(context) ?: return null
        try {
            if (!CompatUtil.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Picks the closest style match by delegating to findBestMatch with a StyleExtractor; it gives
     * null only for an empty array, since the first item is always taken as the starting best.
     */
    open fun findBestFont(fonts: Array<FontFileInfo>, style: Int): FontFileInfo? {
        return findBestMatch(fonts, style, StyleExtractor(29))
    }

    /**
     * Each subclass supplies these abstract members; nothing in this class calls them.
     */
    abstract fun createFromResourceEntry(context: Context, entry: FontFamilyEntry, resources: Resources): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontFileInfo>, style: Int): Typeface?

    abstract fun onFailure(error: Throwable)

    abstract fun onEvent(event: LoaderEvent)

    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    abstract fun casListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun resolve(name: String, candidates: List<*>): List<*>

    companion object {
        /** Runs a read off the caller's thread; cancelling the coroutine cancels the query. */
        @JvmStatic
        suspend fun <R> runCancellable(database: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, false, signal, callable)

        /** Runs a write inside a transaction off the caller's thread. */
        @JvmStatic
        suspend fun <R> runInTransaction(database: RoomDatabase, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, true, callable)

        /** runInTransaction under the name the XMLTV import calls. */
        @JvmStatic
        suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
            CoroutinesRoom.execute(database, true, callable)

        /** The query's result, read again whenever one of the tables changes. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R> createTableFlow(db: RoomDatabase, tableNames: Array<String>, loader: Callable<*>): Flow<R> =
            CoroutinesRoom.createFlow(db, false, tableNames, loader as Callable<R>)

        // Tri-state flag: null until some caller assigns it, so readers have to treat the unset
        // case apart from false.
        @JvmField
        var featureFlag: Boolean? = null

        // Holds the arrowBackIcon vector after its first build and is null until then; the three
        // fields below play the same role for their own icons.
        @JvmField
        var arrowBackCache: ImageVector? = null

        @JvmField
        var checkCircleCache: ImageVector? = null

        @JvmField
        var privacyTipCache: ImageVector? = null

        @JvmField
        var videoLibraryCache: ImageVector? = null

        // Builds a font resolver from a platform font loader and a weight interceptor. On API 31
        // and later the interceptor gets the configuration's fontWeightAdjustment, a field that
        // exists only from that level on; below it the adjustment is 0.
        @JvmStatic
        fun createFontFamilyResolver(context: Context): FontResolver {
            val loader = PlatformFontLoader(context, 1)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
            val interceptor = WeightAdjuster(weightAdjustment)
            return FontResolver(loader, interceptor)
        }

        // Parses input[start, end) as an IPv6 literal into 16 bytes and returns null on any
        // malformed input. b is the next byte to write, compress is the byte index just after the
        // zero group reserved by "::", and groupOffset is where the current group starts in the
        // text. Example "1::2": group 1 fills bytes 0-1, "::" reserves bytes 2-3 so b and compress
        // become 4, group 2 lands in bytes 4-5, and the final shift moves it to bytes 14-15 and
        // zeroes bytes 4-13.
        @JvmStatic
        fun decodeIpv6(start: Int, end: Int, input: String): InetAddress? {
            var pos = start
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            while (pos < end) {
                // Eight groups are already written but text remains, so the address is too long.
                if (b == 16) {
                    return null
                }
                if (pos + 2 <= end && input.startsWith("::", pos)) {
                    // A second "::" would be ambiguous and is rejected.
                    if (compress != -1) {
                        return null
                    }
                    // "::" stands for at least one zero group, so two zero bytes are reserved
                    // right away; the shift after the loop widens this gap to cover the rest.
                    b += 2
                    compress = b
                    // A trailing "::" ends parsing and the shift after the loop zero-fills the
                    // remainder. Input "::" alone leaves b = 2 and compress = 2, so all sixteen
                    // bytes end up zero.
                    if (pos + 2 == end) {
                        break
                    }
                    groupOffset = pos + 2
                } else {
                    // After the first group a separator must follow: ':' is skipped, '.' turns the
                    // group just read into the first octet of an IPv4 tail, and any other
                    // character fails.
                    if (b != 0) {
                        if (input.startsWith(":", pos)) {
                            pos++
                        } else if (input.startsWith(".", pos)) {
                            // Embedded IPv4 suffix, read again from the start of the last group.
                            var offset = b - 2
                            val offsetStart = offset
                            var i = groupOffset
                            while (i < end) {
                                if (offset == 16) {
                                    return null
                                }
                                // Every octet after the first must be preceded by a dot.
                                if (offset != offsetStart) {
                                    if (input[i] != '.') {
                                        return null
                                    }
                                    i++
                                }
                                var j = i
                                var value = 0
                                while (j < end) {
                                    val c = input[j]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    // Rejects a leading zero followed by another digit, so "01"
                                    // fails while a lone "0" is accepted.
                                    if (value == 0 && i != j) {
                                        return null
                                    }
                                    value = value * 10 + c.code - 48
                                    // Each octet must fit in a byte; "256" fails here.
                                    if (value > 255) {
                                        return null
                                    }
                                    j++
                                }
                                // An empty octet, as in "1..2", fails.
                                if (j - i == 0) {
                                    return null
                                }
                                address[offset] = value.toByte()
                                offset++
                                i = j
                            }
                            // Exactly four octets are required: four writes starting at b - 2 end
                            // at b + 2, so three or five octets fail.
                            if (offset != b + 2) {
                                return null
                            }
                            b += 2
                            // The IPv4 tail has consumed the rest of the text, so it can only
                            // appear last.
                            break
                        } else {
                            return null
                        }
                    }
                    // The first group starts at the current position with no separator before it.
                    groupOffset = pos
                }
                // Reads hex digits up to the next other character; after "::" the group starts
                // past both colons.
                pos = groupOffset
                var value = 0
                while (pos < end) {
                    val hexDigit = HttpUtil.parseHexDigit(input[pos])
                    if (hexDigit == -1) {
                        break
                    }
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // A group needs one to four hex digits: "12345" fails, and so does the empty group
                // after a single leading colon, as in ":1".
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                // Stores the group big-endian, high byte first.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // Fewer than sixteen bytes is legal only with "::"; the bytes written after compress
            // move to the end of the array and the gap between is zero-filled.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val moved = b - compress
                System.arraycopy(address, compress, address, 16 - moved, moved)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // Given a byte array, getByAddress does no name lookup; an IPv4-mapped address comes
            // back as a four-byte Inet4Address, which toCanonicalHost handles.
            return InetAddress.getByAddress(address)
        }

        // Decodes text fields that may or may not be Base64. Input that is not Base64, or that
        // decodes to blank text, to malformed UTF-8 marked by U+FFFD, or to control characters
        // other than CR, LF and tab, is returned cleaned but undecoded. Example: "SGVsbG8="
        // becomes "Hello", while "News" is valid Base64 whose bytes are not valid UTF-8, so it
        // stays "News".
        @JvmStatic
        fun decodeBase64Text(value: String?): String {
            // A null from cleanOrNull maps to the empty string, so callers never get null back.
            val cleaned = TextCleaner.cleanOrNull(value) ?: return ""
            val decoded = cleaned.decodeBase64() ?: return cleaned
            val text = decoded.utf8()
            if (!text.isBlank() && !text.contains('\ufffd')) {
                for (c in text) {
                    if (c < ' ' && !"\r\n\t".contains(c)) {
                        return cleaned
                    }
                }
                return text.trim()
            }
            return cleaned
        }

        // Accepts only a trimmed positive integer; blank, non-numeric, zero and negative input
        // give null. Example: 1700000000 is below the threshold and becomes 1700000000000 ms,
        // while 1700000000000 passes through unchanged.
        @JvmStatic
        fun parseEpochMillis(value: String?): Long? {
            val parsed = value?.trim()?.toLongOrNull()?.takeIf { it > 0L } ?: return null
            // Values below 1e11 are epoch seconds.
            return if (parsed < 100000000000L) parsed * 1000L else parsed
        }

        // Plain Int equality, used by overflowName to compare overflow codes.
        @JvmStatic
        fun overflowEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        // Runs a callable for a result with optional cancellation. Inside an open transaction on
        // this database it runs inline on the caller's thread; otherwise it uses the transaction
        // dispatcher from the coroutine context, or else the query dispatcher, and launches in
        // GlobalScope so the work is not a child of the caller's job. ResumeWithResult hands the
        // callable's outcome to the waiting continuation.
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        suspend fun <R> executeCancellable(db: Database, signal: CancellationSignal?, callable: Callable<R>): R {
            // Running inline keeps the callable on the thread that holds the open transaction
            // instead of moving it to a thread outside it.
            if (db.isOpen && db.openHelper().writableDatabase.inTransaction()) {
                return callable.call()
            }
            // Within a Room transaction the context carries that transaction's dispatcher, which
            // takes precedence over the shared query dispatcher.
            val context = coroutineContext[TransactionElement.Key]?.transactionDispatcher
                ?: CompatUtil.queryDispatcher(db)
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(context, block = ResumeWithResult(callable, continuation))
                // If the awaiting coroutine is cancelled, a CancellationCleanup built from the
                // signal and the launched job runs as the cancellation handler.
                continuation.invokeOnCancellation(CancellationCleanup(signal, 3, job))
            }
        }

        // Counterpart of executeCancellable without a signal: the same inline shortcut applies,
        // and otherwise withContext on the transaction dispatcher suspends until CallableBlock
        // returns, with cancellation following the usual withContext rules.
        @JvmStatic
        suspend fun <R> execute(db: Database, callable: Callable<R>): R {
            if (db.isOpen && db.openHelper().writableDatabase.inTransaction()) {
                return callable.call()
            }
            val context = coroutineContext[TransactionElement.Key]?.transactionDispatcher
                ?: CompatUtil.transactionDispatcher(db)
            return withContext(context, CallableBlock(callable))
        }

        // Scores each item against the requested style and keeps the lowest score. The 1 bit of
        // style asks for weight 700 instead of 400 and the 2 bit asks for italic; score = 2 ×
        // |weight - target| + 1 on an italic mismatch, so weight dominates. Example, style 3: an
        // upright 700 scores 1 and an italic 600 scores 200. Ties keep the earlier item, and an
        // empty array gives null.
        @JvmStatic
        fun <T> findBestMatch(items: Array<T>, style: Int, extractor: StyleExtractor): T? {
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val targetItalic = (style and 2) != 0
            var best: T? = null
            var bestScore = Int.MAX_VALUE
            for (item in items) {
                val score = Math.abs(extractor.getWeight(item) - targetWeight) * 2 +
                    (if (extractor.isItalic(item) == targetItalic) 0 else 1)
                if (best == null || bestScore > score) {
                    best = item
                    bestScore = score
                }
            }
            return best
        }

        // Builds the filled back-arrow vector on the first call and caches it in arrowBackCache,
        // so later calls return the same instance without rebuilding the path.
        @JvmStatic
        fun arrowBackIcon(): ImageVector {
            arrowBackCache?.let { return it }
            val icon = ImageVector.Builder(
                name = "Filled.ArrowBack",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }.build()
            arrowBackCache = icon
            return icon
        }

        @JvmStatic
        fun checkCircleIcon(): ImageVector {
            checkCircleCache?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.CheckCircle",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 2.0f)
                curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                close()
                moveTo(12.0f, 20.0f)
                curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                close()
                moveTo(16.59f, 7.58f)
                lineTo(10.0f, 14.17f)
                lineToRelative(-2.59f, -2.58f)
                lineTo(6.0f, 13.0f)
                lineToRelative(4.0f, 4.0f)
                lineToRelative(8.0f, -8.0f)
                close()
            }.build()
            checkCircleCache = icon
            return icon
        }

        @JvmStatic
        fun privacyTipIcon(): ImageVector {
            privacyTipCache?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.PrivacyTip",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 3.19f)
                lineToRelative(7.0f, 3.11f)
                verticalLineTo(11.0f)
                curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f)
                curveTo(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f)
                verticalLineTo(6.3f)
                lineTo(12.0f, 3.19f)
                moveTo(12.0f, 1.0f)
                lineTo(3.0f, 5.0f)
                verticalLineToRelative(6.0f)
                curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                verticalLineTo(5.0f)
                lineTo(12.0f, 1.0f)
                lineTo(12.0f, 1.0f)
                close()
                moveTo(11.0f, 7.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(7.0f)
                close()
                moveTo(11.0f, 11.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(11.0f)
                close()
            }.build()
            privacyTipCache = icon
            return icon
        }

        @JvmStatic
        fun videoLibraryIcon(): ImageVector {
            videoLibraryCache?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.VideoLibrary",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).path(fill = SolidColor(Color.Black)) {
                moveTo(4.0f, 6.0f)
                lineTo(2.0f, 6.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(-2.0f)
                lineTo(4.0f, 20.0f)
                lineTo(4.0f, 6.0f)
                close()
                moveTo(20.0f, 2.0f)
                lineTo(8.0f, 2.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(12.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(12.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(22.0f, 4.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(20.0f, 16.0f)
                lineTo(8.0f, 16.0f)
                lineTo(8.0f, 4.0f)
                horizontalLineToRelative(12.0f)
                verticalLineToRelative(12.0f)
                close()
                moveTo(12.0f, 5.5f)
                verticalLineToRelative(9.0f)
                lineToRelative(6.0f, -4.5f)
                close()
            }.build()
            videoLibraryCache = icon
            return icon
        }

        // Checks that a packed size fits packed constraints: the size holds width in its high 32
        // bits and height in its low 32 bits, and every bound is inclusive. Example: width 100 and
        // height 50 against widths 0 to 200 and heights 60 to 80 fail on the height.
        @JvmStatic
        fun isSatisfiedBy(constraints: Long, size: Long): Boolean {
            val minWidth = ConstraintsBits.minWidth(constraints)
            val maxWidth = ConstraintsBits.maxWidth(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = ConstraintsBits.minHeight(constraints)
                val maxHeight = ConstraintsBits.maxHeight(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        // Formats an offset in minutes as a sign, hours and zero-padded minutes after snapOffset.
        // Examples: 330 gives "+5:30", 800 clamps to 720 and gives "+12:00", and 20 snaps to 0 and
        // gives "No offset".
        @JvmStatic
        fun formatUtcOffset(minutes: Int): String {
            val snapped = snapOffset(minutes)
            if (snapped == 0) {
                return "No offset"
            }
            val abs = Math.abs(snapped)
            return (if (snapped > 0) "+" else "-") + abs / 60 + ":" + (abs % 60).toString().padStart(2, '0')
        }

        // Clamps to +/-12 hours and rounds towards zero to 30-minute steps.
        @JvmStatic
        fun snapOffset(minutes: Int): Int {
            // Integer division truncates toward zero, so -45 becomes -1 × 30 = -30 and 59 becomes
            // 30.
            return minutes.coerceIn(-720, 720) / 30 * 30
        }

        // Builds OkHttp headers from alternating names and values. It throws
        // IllegalArgumentException on an odd count, on any null element, or on a name or value
        // that fails checkHeaderName or checkHeaderValue. Every element is trimmed first, so
        // ("Accept", " text/html ") yields the value "text/html".
        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): HeaderList {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            // Spreading into arrayOf copies the array, so trimming never writes into the caller's
            // varargs array.
            val copy = arrayOf(*namesAndValues)
            for (i in copy.indices) {
                val item = copy[i] ?: throw IllegalArgumentException("Headers cannot be null")
                copy[i] = item.trim()
            }
            // Validation runs after trimming, so surrounding spaces never trip the character
            // checks.
            for (i in copy.indices step 2) {
                val name = copy[i]!!
                val value = copy[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            // The cast holds because every element was checked for null above.
            @Suppress("UNCHECKED_CAST")
            return HeaderList.headersOf(*(copy as Array<String>))
        }

        // Grows or shrinks packed constraints by the given amounts, clamping each bound at 0 and
        // leaving an unbounded maximum (Int.MAX_VALUE) unbounded. Because min and max move by the
        // same amount before clamping, max stays at or above min and createConstraints accepts the
        // result. Example: widths 10 to 50 with horizontal -20 become 0 to 30.
        @JvmStatic
        fun offsetConstraints(horizontal: Int = 0, vertical: Int = 0, constraints: Long): Long {
            var minWidth = ConstraintsBits.minWidth(constraints) + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = ConstraintsBits.maxWidth(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = ConstraintsBits.minHeight(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = ConstraintsBits.maxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight < 0) {
                    maxHeight = 0
                }
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Parses an EPG payload that is either an object holding an "epg_listings" array or a bare
        // array; unparsable JSON or any other shape gives an empty list. An entry is skipped when
        // it is not an object, when either timestamp is missing or not a positive integer, or
        // when, after adding offsetMillis, the start is not positive or the stop is not after the
        // start.
        @JvmStatic
        fun parseEpgListings(payload: String, channelId: String, offsetMillis: Long): List<EpgProgram> {
            // runCatching turns a JSONException from malformed text into null, which falls through
            // to the empty list.
            val parsed = runCatching { JSONTokener(payload).nextValue() }.getOrNull()
            val array: JSONArray = when (parsed) {
                is JSONObject -> parsed.optJSONArray("epg_listings")
                is JSONArray -> parsed
                else -> null
            } ?: return emptyList()
            return buildList {
                for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i) ?: continue
                    // optString returns an empty string for a missing key, which parseEpochMillis
                    // rejects, so entries lacking either timestamp are dropped.
                    val startRaw = item.optString("start_timestamp")
                    val stopRaw = item.optString("stop_timestamp")
                    val start = parseEpochMillis(startRaw) ?: continue
                    val startMs = start + offsetMillis
                    val stop = parseEpochMillis(stopRaw) ?: continue
                    val stopMs = stop + offsetMillis
                    if (startMs > 0L && stopMs > startMs) {
                        // Titles and descriptions may arrive Base64-encoded; a title that is blank
                        // after decoding is replaced with "No information".
                        val title = decodeBase64Text(item.optString("title")).takeUnless { it.isBlank() }
                            ?: "No information"
                        val description = decodeBase64Text(item.optString("description"))
                        // Display labels fall back to the raw timestamp strings when "start" or
                        // "end" is blank or missing.
                        val startLabel = item.optString("start").takeUnless { it.isBlank() } ?: startRaw
                        val endLabel = item.optString("end").takeUnless { it.isBlank() } ?: stopRaw
                        // The key joins channel, shifted start, shifted stop and the lower-cased
                        // title, with Locale.ROOT keeping it independent of the device language.
                        // Example: channel c1, start 1700000000, stop 1700003600, offset 0 and
                        // title News give "c1:1700000000000:1700003600000:news".
                        val key = channelId + ":" + startMs + ":" + stopMs + ":" +
                            title.trim().lowercase(Locale.ROOT)
                        val programId = TextCleaner.cleanOrNull(item.optString("id"))
                        add(EpgProgram(0, channelId, title, description, startLabel, endLabel, startMs, stopMs, programId, key, 1))
                    }
                }
            }
        }

        // Shows the update dialog. The focus requester and the selected button index, starting at
        // 0, survive recomposition, and dismissing the dialog calls onCancel.
        @Composable
        @JvmStatic
        fun UpdateDialog(versionName: String, onUpdate: () -> Unit, onCancel: () -> Unit) {
            val focusRequester = remember { FocusRequester() }
            val selectedButton = remember { mutableStateOf(0) }
            androidx.compose.ui.window.Dialog(onCancel, DialogOptions(5, false, false)) {
                UpdateDialogBody(versionName, focusRequester, selectedButton, onUpdate, onCancel)
            }
        }

        // Only GET and HEAD return false; the match is case-sensitive, so "get" returns true.
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // Registers a back callback with the nearest OnBackPressedDispatcher while this composable
        // stays in the composition. rememberUpdatedState lets the single remembered callback
        // invoke the latest onBack without re-registering, and SideEffect applies the current
        // enabled value after every successful composition.
        @Composable
        @JvmStatic
        fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
            val currentOnBack = rememberUpdatedState(onBack)
            val backCallback = remember { BackCallback(currentOnBack, enabled) }
            val syncEnabled = remember(backCallback, enabled) { EnabledSync(0, backCallback, enabled) }
            SideEffect(syncEnabled)
            // Throws when no dispatcher owner is provided, so this must be composed under an
            // activity or another provider of LocalOnBackPressedDispatcherOwner.
            val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val dispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // A new registration is built when the dispatcher, lifecycle owner or callback
            // changes, and DisposableEffect, keyed on the owner and dispatcher, disposes the old
            // one before it runs again.
            val registration = remember(dispatcher, lifecycleOwner, backCallback) {
                CallbackRegistration(dispatcher, lifecycleOwner, backCallback, 14)
            }
            DisposableEffect(lifecycleOwner, dispatcher, effect = registration)
        }

        // Validates the bounds before packing: max below min on either axis throws first, then a
        // negative minimum. Example: minWidth 10 with maxWidth 5 throws the maxWidth message, and
        // minHeight -1 with the default maxima throws the non-negative message.
        @JvmStatic
        fun createConstraints(
            minWidth: Int = 0,
            maxWidth: Int = Int.MAX_VALUE,
            minHeight: Int = 0,
            maxHeight: Int = Int.MAX_VALUE
        ): Long {
            if (maxWidth < minWidth) {
                throw IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")")
            }
            if (maxHeight < minHeight) {
                throw IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")")
            }
            if (minWidth < 0 || minHeight < 0) {
                throw IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0")
            }
            return UiKit.packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Returns the channels of one group; a blank group or a null observed value gives an empty
        // list. The source is remembered per view model and group, so switching groups builds a
        // new source and stops observing the old one.
        @Composable
        @JvmStatic
        fun rememberGroupChannels(viewModel: ChannelsViewModel, group: String): List<Any?> {
            val source: LiveData<List<Any?>>? = remember(viewModel, group) {
                if (group.isBlank()) {
                    null
                } else {
                    val repository = viewModel.repository
                    // "Favorites" in any letter case uses a liveData block that keeps running for
                    // 5 seconds after its last observer leaves, so a quick re-observe does not
                    // restart it.
                    if (group.equals("Favorites", ignoreCase = true)) {
                        liveData(timeoutInMs = 5000L, block = FavoriteChannelsBlock(repository))
                    } else {
                        val dao = repository.channelDao
                        // The group name is bound as the only argument instead of being spliced
                        // into the SQL; rows come ordered by sort_rank, then by channel and tvg
                        // names ignoring case.
                        val query = SqlQuery.acquire(
                            1,
                            "SELECT * FROM channels WHERE is_vod = 0 AND group_id = (SELECT id FROM group_title WHERE name = ?) ORDER BY sort_rank ASC, channel_name COLLATE NOCASE, tvg_name COLLATE NOCASE"
                        )
                        query.bindString(1, group)
                        // The LiveData re-runs the query whenever the channels or group_title
                        // table changes.
                        dao.database.invalidationTracker.createLiveData(arrayOf("channels", "group_title"), ChannelQuery(dao, query, 2))
                    }
                }
            }
            var channels: List<Any?> = emptyList()
            // observeAsState is called only for a non-blank group, and the source is null exactly
            // when the group is blank, so the call pattern stays fixed for a given group.
            if (!group.isBlank()) {
                val loaded = source?.observeAsState()?.value
                if (loaded != null) {
                    channels = loaded
                }
            }
            return channels
        }

        // Maps each menu item to a row that is enabled only when the item is enabled and not
        // locked, then draws the list with the state's header and selection.
        @Composable
        @JvmStatic
        fun MenuSection(menuState: MenuState, modifier: Modifier = Modifier) {
            val rows = menuState.items.map { item ->
                MenuRow(item.key, item.title, item.enabled && !item.locked)
            }
            MenuList(menuState.header, rows, menuState.selectedIndex, modifier)
        }

        // Returns the live group names for the channel list. Two identical group queries feed a
        // MediatorLiveData, and each GroupMerge gets its own source's Ref and the other source's
        // Ref. The final list is recomputed only when the merged names or the view model's
        // groupsRevision change; customGroups and enabledGroupNames are read inside but are not
        // keys.
        @Composable
        @JvmStatic
        fun rememberGroupNames(viewModel: ChannelsViewModel): List<String> {
            val groupSource = remember(viewModel) {
                val dao = viewModel.repository.channelDao
                val firstQuery = SqlQuery.acquire(
                    0,
                    "\n        SELECT DISTINCT gt.name FROM group_title gt\n        INNER JOIN channels c ON c.group_id = gt.id\n        WHERE c.is_vod = 0\n        ORDER BY gt.provider_order ASC, gt.id ASC\n    "
                )
                val database = dao.database
                val primary = database.invalidationTracker.createLiveData(arrayOf("group_title", "channels"), ChannelQuery(dao, firstQuery, 21))
                val secondQuery = SqlQuery.acquire(
                    0,
                    "\n        SELECT DISTINCT gt.name FROM group_title gt\n        INNER JOIN channels c ON c.group_id = gt.id\n        WHERE c.is_vod = 0\n        ORDER BY gt.provider_order ASC, gt.id ASC\n    "
                )
                val secondary = database.invalidationTracker.createLiveData(arrayOf("group_title", "channels"), ChannelQuery(dao, secondQuery, 3))
                val merged = MediatorLiveData<List<String>>()
                // The Refs start as empty lists, so neither holds null when a merge reads it.
                val primaryLatest = Ref.ObjectRef<List<String>>()
                primaryLatest.element = emptyList()
                val secondaryLatest = Ref.ObjectRef<List<String>>()
                secondaryLatest.element = emptyList()
                merged.addSource(primary, ObserverAdapter(GroupMerge(primaryLatest, merged, secondaryLatest, 0)))
                merged.addSource(secondary, ObserverAdapter(GroupMerge(secondaryLatest, merged, primaryLatest, 1)))
                merged
            }
            @Suppress("UNCHECKED_CAST")
            val raw = (groupSource.observeAsState().value ?: emptyList<String>()) as List<String>
            val revision = viewModel.groupsRevision.collectAsState().value
            return remember(raw, revision) {
                // Enabled custom groups come first, matched by lower-cased name against
                // enabledGroupNames.
                val customNames = viewModel.customGroups.value
                    .filter { viewModel.enabledGroupNames.contains(it.name.lowercase(Locale.ROOT)) }
                    .map { it.name }
                // Trims, drops blanks and the reserved names Settings, Favorites and DVR in any
                // case, then de-duplicates ignoring case and keeps the first spelling. Example:
                // custom [Sports] and queried [sports, News, favorites] leave [Sports, News].
                val cleaned = (customNames + raw)
                    .map { it.trim() }
                    .filter {
                        !it.isBlank() && !it.equals("Settings", ignoreCase = true) &&
                            !it.equals("Favorites", ignoreCase = true) && !it.equals("DVR", ignoreCase = true)
                    }
                    .distinctBy { it.lowercase(Locale.ROOT) }
                // Records each name's position before sorting, so the second comparator falls back
                // to it when GroupRank ties and the third comparator breaks any tie that remains.
                val originalIndex = cleaned.withIndex().associate { it.value.lowercase(Locale.ROOT) to it.index }
                cleaned
                    .sortedWith(compareBy(GroupRank(viewModel, 3), OriginalPosition(originalIndex, 3), GroupSortKeys.BY_NAME))
                    .distinctBy { it.lowercase(Locale.ROOT) }
            }
        }

        // Theme-coloured button with the palette's height and a test tag; onClick is invoked and
        // whatever it returns is discarded.
        @Composable
        @JvmStatic
        fun FormButton(label: String, enabled: Boolean, tag: String, onClick: Function0<*>) {
            val palette = LocalAppTheme.current.palette
            Button(
                onClick = { onClick() },
                modifier = UiKit.withHeight(Modifier, palette.buttonHeight).testTag(tag),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = palette.accent, contentColor = palette.textPrimary)
            ) {
                Text(text = label)
            }
        }

        // Returns the current device state, read once synchronously for the application context
        // and then held in a state handed to the DeviceStateWatcher effect. Both are keyed on the
        // application context, so a different context rebuilds the state and restarts the effect.
        @Composable
        @JvmStatic
        fun rememberDeviceState(): DeviceState {
            val applicationContext = LocalContext.current.applicationContext
            val state = remember(applicationContext) { mutableStateOf(UiKit.readDeviceState(applicationContext)) }
            DisposableEffect(applicationContext, effect = DeviceStateWatcher(applicationContext, state, 2))
            return state.value
        }

        // Two-step form: step 1 collects the purchase email and sends a code, and step 2 verifies
        // the 6-digit code. The step is derived from sentEmail being non-null. Email, sentEmail
        // and resendAt are saveable and survive recreation, while code, sending and the messages
        // start over, so a restored form lands on step 2 with an empty code.
        @Composable
        @JvmStatic
        fun RestorePremiumForm(
            onSendCode: suspend (String) -> Any?,
            onVerify: suspend (String, String) -> Any?,
            onCancel: () -> Unit
        ) {
            val palette = LocalAppTheme.current.palette
            val scope = rememberCoroutineScope()
            val focusRequester = remember { FocusRequester() }
            val email = rememberSaveable { mutableStateOf("") }
            val sentEmail = rememberSaveable { mutableStateOf<String?>(null) }
            val code = remember { mutableStateOf("") }
            val sending = remember { mutableStateOf(false) }
            val errorMessage = remember { mutableStateOf<String?>(null) }
            val infoMessage = remember { mutableStateOf<String?>(null) }
            val resendAt = rememberSaveable { mutableLongStateOf(0L) }
            // elapsedRealtime is monotonic, so the countdown cannot jump with wall-clock changes;
            // the ResendTicker effect receives both states.
            val now = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
            // Rounds the remaining milliseconds up to whole seconds and clamps at zero. Example:
            // 1500 ms left gives (1500 + 999) / 1000 = 2, and a deadline already passed gives 0.
            val secondsLeft = ((resendAt.longValue - now.longValue + 999) / 1000).coerceAtLeast(0L)
            val codeSent = sentEmail.value != null

            // The back action is rebuilt when the step or onCancel changes; the other keys are
            // state holders that stay the same object.
            val backAction = remember(sending, codeSent, sentEmail, code, errorMessage, infoMessage, onCancel) {
                RestoreBackAction(codeSent, onCancel, sending, sentEmail, code, errorMessage, infoMessage)
            }
            BackPressHandler(onBack = backAction)
            val focusEffect = remember(focusRequester) { FocusOnStep(focusRequester) }
            // Keyed on codeSent, so the focus effect restarts on each step change; both fields
            // share the one focusRequester because only one of them exists at a time.
            LaunchedEffect(codeSent, block = focusEffect)
            val ticker = remember(resendAt, now) { ResendTicker(resendAt, now) }
            // Keyed on the deadline value, so each new resendAt restarts the ticker effect.
            LaunchedEffect(resendAt.longValue, block = ticker)

            Column(
                modifier = Modifier.widthIn(max = 640.dp).fillMaxWidth().testTag("restore_form"),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = W.a_2.G
            ) {
                Text(text = "Sign in / Restore Premium", color = palette.textPrimary, fontSize = 28.sp, fontWeight = D0.z_2.B)
                val stepText = if (codeSent) "Step 2 of 2 \u00b7 Check your email" else "Step 1 of 2 \u00b7 Your purchase email"
                Text(text = stepText, color = palette.textSecondary, fontSize = 16.sp)
                if (!codeSent) {
                    Text(
                        text = "Enter the email address you used to purchase Premium. We'll send a 6-digit code to that email to restore your access on this device.",
                        color = palette.textPrimary,
                        fontSize = 16.sp
                    )
                    val onEmailChange = remember(email, errorMessage) { FieldUpdate(email, errorMessage, 0) }
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = onEmailChange,
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("restore_email"),
                        enabled = !sending.value,
                        label = RestoreLabels.email,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        singleLine = true
                    )
                    Text(
                        text = "New customer? Use the email you want linked to your Premium purchase.",
                        color = palette.textMuted,
                        fontSize = 13.sp
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = W.a_2.D) {
                        // Send is enabled only while idle and with a non-blank typed email, and
                        // its label switches while a request is in flight.
                        FormButton(
                            if (sending.value) "Sending\u2026" else "Send code",
                            !sending.value && !email.value.isBlank(),
                            "restore_send",
                            SendCodeAction(codeSent, secondsLeft, scope, sending, sentEmail, email, errorMessage, infoMessage, onSendCode, code, now, resendAt, 0)
                        )
                        FormButton("Back", !sending.value, "restore_cancel", onCancel)
                    }
                } else {
                    Text(
                        text = "We sent a 6-digit code to " + sentEmail.value + ". Open that email on your phone or computer, then enter the code here.",
                        color = palette.textPrimary,
                        fontSize = 16.sp
                    )
                    val onCodeChange = remember(code, errorMessage) { FieldUpdate(code, errorMessage, 1) }
                    OutlinedTextField(
                        value = code.value,
                        onValueChange = onCodeChange,
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("restore_code"),
                        enabled = !sending.value,
                        label = RestoreLabels.code,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                    Text(
                        text = "The code expires in 10 minutes. Didn't see it? Check your spam or junk folder. Use the newest code if you request another.",
                        color = palette.textMuted,
                        fontSize = 13.sp
                    )
                    // Verify is enabled only while idle and when the code has exactly six
                    // characters.
                    FormButton(
                        if (sending.value) "Please wait\u2026" else "Verify & restore",
                        !sending.value && code.value.length == 6,
                        "restore_verify",
                        VerifyAction(scope, sentEmail, sending, code, errorMessage, infoMessage, onVerify)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = W.a_2.D) {
                        // Resend waits for the countdown: the label shows the seconds left and the
                        // button enables at zero.
                        val resendLabel = if (secondsLeft > 0L) "Send again in " + secondsLeft + "s" else "Send new code"
                        val resendEnabled = !sending.value && secondsLeft == 0L
                        FormButton(
                            resendLabel,
                            resendEnabled,
                            "restore_resend",
                            SendCodeAction(codeSent, secondsLeft, scope, sending, sentEmail, email, errorMessage, infoMessage, onSendCode, code, now, resendAt, 1)
                        )
                        FormButton(
                            "Change email",
                            !sending.value,
                            "restore_change_email",
                            ChangeEmailAction(sentEmail, code, errorMessage, infoMessage)
                        )
                    }
                }
                // Error and info messages render below either step; only the error carries a test
                // tag.
                val error = errorMessage.value
                if (error != null) {
                    Text(text = error, modifier = Modifier.testTag("restore_error"), color = palette.textPrimary, fontSize = 14.sp)
                }
                val info = infoMessage.value
                if (info != null) {
                    Text(text = info, color = palette.textMuted, fontSize = 14.sp)
                }
            }
        }

        // Resolves entries one at a time in list order, drops null results, then keeps only the
        // first result for each id. Example: results with ids 3, 5, 3 leave 3 and 5. The ArrayList
        // is returned as Serializable.
        @JvmStatic
        suspend fun resolveEntries(entries: List<SourceEntry>, resolver: EntryResolver): Serializable {
            val resolved = ArrayList<ResolvedEntry>()
            for (entry in entries) {
                val result = resolver(entry)
                if (result != null) {
                    resolved.add(result)
                }
            }
            val seenIds = HashSet<Int>()
            val unique = ArrayList<ResolvedEntry>()
            for (item in resolved) {
                if (seenIds.add(item.id)) {
                    unique.add(item)
                }
            }
            return unique
        }

        @JvmStatic
        fun resetFlag(state: MutableState<Boolean>) {
            state.value = false
        }

        // Canonicalizes a URL host. Anything containing ':' is treated as an IPv6 literal, with
        // brackets stripped only when both are present, and is rewritten as compressed lowercase
        // hex. Other hosts go through IDN to ASCII, are lower-cased, and are rejected when empty
        // or when they contain control, non-ASCII, space or URL delimiter characters. Anything
        // invalid gives null.
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host.length - 1, host)
                } else {
                    decodeIpv6(0, host.length, host)
                }) ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // Longest run of zero groups, shortened to "::".
                    var longestRunOffset = -1
                    // Only runs of two or more zero groups, four bytes or more, are compressed; on
                    // equal length the earlier run wins because the comparison is strict.
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val currentRunOffset = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val currentRunLength = i - currentRunOffset
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        // Steps past the non-zero group that ended the run.
                        i += 2
                    }
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        // At the compressed run one colon is written here and the next group's own
                        // leading colon completes "::". Example: ::1 writes ':' at offset 0, jumps
                        // to byte 14, then writes ':' and 1; a run reaching byte 16, as in 1::,
                        // needs the extra colon below.
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                            continue
                        }
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        // okio writes lowercase hex without leading zeros, so 0x0db8 becomes db8.
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '" + host + "'")
                }
                return inetAddress.hostAddress
            }
            try {
                // IDN.toASCII turns Unicode labels into xn-- form and throws
                // IllegalArgumentException for labels it cannot convert, which yields null;
                // Locale.US keeps lowercasing free of locale-specific rules.
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                for (c in result) {
                    // Allows only printable ASCII other than space and the characters # % / : ? @
                    // [ \ ].
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return result
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        // Handles a tap on send or resend. It does nothing while a request is in flight or, on
        // step 2, while the resend countdown still runs. A resend goes to sentEmail and a first
        // send to the trimmed typed email; an address failing Android's EMAIL_ADDRESS pattern only
        // sets an error message.
        @JvmStatic
        fun requestCode(
            codeSent: Boolean,
            secondsLeft: Long,
            scope: CoroutineScope,
            sending: MutableState<Boolean>,
            sentEmail: MutableState<String?>,
            email: MutableState<String>,
            errorMessage: MutableState<String?>,
            infoMessage: MutableState<String?>,
            onSendCode: suspend (String) -> Any?,
            code: MutableState<String>,
            now: MutableLongState,
            resendAt: MutableLongState
        ) {
            if (!sending.value && (!codeSent || secondsLeft <= 0L)) {
                val address = sentEmail.value ?: email.value.trim()
                if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                    errorMessage.value = "Enter a valid email address, such as name@example.com."
                } else {
                    // sending is set before the launch, so the buttons disable on recomposition
                    // and a second tap fails the guard above; SendCodeJob receives every state it
                    // needs.
                    sending.value = true
                    errorMessage.value = null
                    infoMessage.value = null
                    scope.launch(block = SendCodeJob(onSendCode, address, sentEmail, code, now, resendAt, infoMessage, errorMessage, sending))
                }
            }
        }

        // Names the overflow codes 1, 2 and 3; every other value gives "Invalid".
        @JvmStatic
        fun overflowName(value: Int): String {
            return if (overflowEquals(value, 1)) "Clip" else if (overflowEquals(value, 2)) "Ellipsis" else if (overflowEquals(value, 3)) "Visible" else "Invalid"
        }

        // A missing column (index -1) and SQL NULL both read as 0, so callers cannot tell them
        // from a stored zero; getIntOrNull keeps that difference.
        @JvmStatic
        fun getIntOrZero(cursor: Cursor, column: String): Int {
            val columnIndex = cursor.getColumnIndex(column)
            return if (columnIndex >= 0 && !cursor.isNull(columnIndex)) cursor.getInt(columnIndex) else 0
        }

        // Adjusts a packed [start, end) range after the packed range deleted is removed from the
        // text. A range ending at or before the deletion start is unchanged; the other cases are
        // handled one by one below.
        @JvmStatic
        fun adjustRangeAfterDelete(target: Long, deleted: Long): Long {
            var start = RangeBits.start(target)
            var end = RangeBits.end(target)
            if (RangeBits.start(deleted) < RangeBits.end(target) && RangeBits.start(target) < RangeBits.end(deleted)) {
                // The deletion covers the whole range, which collapses to an empty range at the
                // deletion start. Example: target [4, 6) with deletion [2, 8) gives [2, 2).
                if (RangeBits.start(deleted) <= RangeBits.start(target) && RangeBits.end(target) <= RangeBits.end(deleted)) {
                    start = RangeBits.start(deleted)
                    end = start
                } else if (RangeBits.start(target) > RangeBits.start(deleted) || RangeBits.end(deleted) > RangeBits.end(target)) {
                    val deletedStart = RangeBits.start(deleted)
                    if (start >= RangeBits.end(deleted) || deletedStart > start) {
                        // The deletion starts inside the range and runs past its end, so the range
                        // is cut at the deletion start. Example: [2, 10) with [5, 12) gives [2,
                        // 5).
                        end = RangeBits.start(deleted)
                    } else {
                        // The deletion covers the range's start: the start moves to the deletion
                        // start and the end shifts left by the deleted length. Example: [5, 10)
                        // with [2, 7) gives [2, 5).
                        start = RangeBits.start(deleted)
                        end -= RangeBits.end(deleted) - RangeBits.start(deleted)
                    }
                } else {
                    // The deletion lies inside the range, which only shortens. Example: [2, 10)
                    // with [4, 6) gives [2, 8).
                    end -= RangeBits.end(deleted) - RangeBits.start(deleted)
                }
            } else if (end > RangeBits.start(deleted)) {
                // No overlap, with the range after the deletion, so both ends shift left by the
                // deleted length. Example: [8, 10) with [2, 5) gives [5, 7).
                start -= RangeBits.end(deleted) - RangeBits.start(deleted)
                end -= RangeBits.end(deleted) - RangeBits.start(deleted)
            }
            return RangePacker.pack(start, end)
        }

        // Long counterpart of getIntOrZero: a missing column or SQL NULL reads as 0L.
        @JvmStatic
        fun getLongOrZero(cursor: Cursor, column: String): Long {
            val columnIndex = cursor.getColumnIndex(column)
            return if (columnIndex >= 0 && !cursor.isNull(columnIndex)) cursor.getLong(columnIndex) else 0L
        }

        // Returns null for a missing column or SQL NULL, so a stored 0 stays distinguishable from
        // an absent value.
        @JvmStatic
        fun getIntOrNull(cursor: Cursor, column: String): Int? {
            val columnIndex = cursor.getColumnIndex(column)
            return if (columnIndex >= 0 && !cursor.isNull(columnIndex)) cursor.getInt(columnIndex) else null
        }

        // A missing key and JSON null both give null; a present non-numeric value goes through
        // optInt and comes back as 0.
        @JvmStatic
        fun optIntOrNull(json: JSONObject, key: String): Int? {
            return if (json.has(key) && !json.isNull(key)) json.optInt(key) else null
        }

        // A missing column, SQL NULL or a null string from the cursor all read as the empty
        // string.
        @JvmStatic
        fun getStringOrEmpty(cursor: Cursor, column: String): String {
            val columnIndex = cursor.getColumnIndex(column)
            var result = ""
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                val string = cursor.getString(columnIndex)
                if (string != null) {
                    result = string
                }
            }
            return result
        }

        // The cursor and JSON readers above under the names BackupSyncManager calls them by.
        @JvmStatic
        fun getStringColumn(cursor: Cursor, column: String): String = getStringOrEmpty(cursor, column)

        @JvmStatic
        fun getIntColumn(cursor: Cursor, column: String): Int = getIntOrZero(cursor, column)

        @JvmStatic
        fun getLongColumn(cursor: Cursor, column: String): Long = getLongOrZero(cursor, column)

        @JvmStatic
        fun getIntegerColumn(cursor: Cursor, column: String): Int? = getIntOrNull(cursor, column)

        @JvmStatic
        fun optIntegerOrNull(json: JSONObject, key: String): Int? = optIntOrNull(json, key)

        // Suspends until the lifecycle reaches at least STARTED and returns at once when it is
        // already STARTED or RESUMED. The observer is kept in a local var so the finally block
        // removes it whether the wait resumes normally or is cancelled.
        @JvmStatic
        suspend fun awaitStarted(lifecycle: LifecycleSource) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        // A header name must be non-empty and hold only visible ASCII, 0x21 to 0x7E; a space, a
        // control or a non-ASCII character throws with that character's code and index.
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in 0 until name.length) {
                val c = name[i]
                if (c < '!' || c >= '\u007f') {
                    throw IllegalArgumentException(HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
                }
            }
        }

        // A value may hold tab and ASCII 0x20 to 0x7E, and anything else throws. The raw value
        // goes into the message only when HttpUtil does not report the header as sensitive, which
        // keeps such values out of exception text.
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i]
                if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (HttpUtil.isSensitiveHeader(name)) "" else ": " + value)
                    throw IllegalArgumentException(message)
                }
            }
        }

        // Clamps a packed size into packed constraints, taking the width from the high 32 bits and
        // the height from the low 32 bits. Example: 300 × 40 against widths 0 to 200 and heights
        // 50 to 100 gives 200 × 50.
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            return IntPacking.pack(
                (size shr 32).toInt().coerceIn(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints)),
                (size and 0xffffffffL).toInt().coerceIn(ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints))
            )
        }

        // coerceIn throws when the minimum exceeds the maximum, a shape that createConstraints
        // refuses to build.
        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            return height.coerceIn(ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints))
        }

        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            return width.coerceIn(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints))
        }

        @JvmStatic
        fun buildImageLoader(context: Context): ImageLoader {
            // The builder's memory and disk caches are lazy, so neither is created until first used.
            return ImageLoader.Builder(context).build()
        }

        // Wraps TableFlowBlock in a cold flow: nothing runs until collection, and each collector
        // gets its own run of the block.
        @JvmStatic
        fun <R> createFlow(db: Database, tableNames: Array<String>, callable: Callable<R>): Flow<R> {
            return flow(TableFlowBlock(false, db, tableNames, callable))
        }
    }
}
