package app.update

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The update service: where releases are asked for (baseUrl), the stored release and its APK in the
 * cache directory, and the skip and deferral records.
 */
class UpdateRepository(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    @JvmField
    val preferences: SharedPreferences = appContext.getSharedPreferences("sluice_updates", Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = preferences

    /** The update server. The system property points a run or test at another server. */
    val baseUrl: String
        get() = (System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL).trimEnd('/')

    val client: OkHttpClient
        get() = sharedClient

    /** The folder that holds the downloaded APK (cache-path "." of the updates FileProvider). */
    val cacheDir: File
        get() = File(appContext.cacheDir, "updates")

    /** Checks the update server; a manual check passes force = true. */
    suspend fun checkForUpdate(force: Boolean): UpdateRelease? = withContext(Dispatchers.IO) {
        UpdateCheck(this@UpdateRepository, force, false).invoke(this) as UpdateRelease?
    }

    /** The stored release whose APK is ready and verified, or null. */
    fun cachedUpdate(ignoreDeferral: Boolean): UpdateRelease? {
        val release = findCachedRelease(ignoreDeferral) ?: return null
        return if (runCatching { verifyChecksum(apkFileFor(release), release) }.isSuccess) release else null
    }

    /** The stored release when it still applies and its APK is present, or null. */
    fun findCachedRelease(ignoreDeferral: Boolean): UpdateRelease? {
        val stored = preferences.getString("release", null) ?: return null
        val release = runCatching { app.theme2.DummyMediaDrm.parseUpdateRelease(JSONObject(stored)) }.getOrNull()
            ?: return null
        if (!isSupported(release)) return null
        if (!ignoreDeferral && isDeferred(release)) return null
        return if (apkFileFor(release).isFile) release else null
    }

    /** A release applies to this app when it is for this package, runs here and is newer than the installed version. */
    fun isSupported(release: UpdateRelease): Boolean {
        if (release.packageName != appContext.packageName) return false
        if (Build.VERSION.SDK_INT < release.minSdk) return false
        return release.versionCode > installedVersionCode()
    }

    fun isDeferred(release: UpdateRelease): Boolean {
        if (preferences.getLong("deferVersion", -1L) != release.versionCode) return false
        return System.currentTimeMillis() < preferences.getLong("deferUntil", 0L)
    }

    /** "Later": the release is not offered by the automatic check for a day. */
    fun dismiss(release: UpdateRelease) {
        preferences.edit()
            .putLong("deferVersion", release.versionCode)
            .putLong("deferUntil", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
            .apply()
    }

    /** Cancel: the release is not offered by the automatic check again; a manual check clears this. */
    fun skipRelease(release: UpdateRelease) {
        preferences.edit()
            .putLong("deferVersion", release.versionCode)
            .putLong("deferUntil", Long.MAX_VALUE)
            .apply()
    }

    fun apkFileFor(release: UpdateRelease): File = File(cacheDir, "sluicebox-${release.versionCode}.apk")

    fun getApkFile(release: UpdateRelease): File = apkFileFor(release)

    fun fileFor(release: UpdateRelease): File = apkFileFor(release)

    /** Throws when the file is not the release's APK (size and SHA-256). */
    fun verifyChecksum(file: File, release: UpdateRelease) {
        if (file.length() != release.sizeBytes) {
            throw IllegalStateException("Update size does not match")
        }
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(65_536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val hex = digest.digest().joinToString("") { HexFormatFunction.hexByte.invoke(it) as String }
        if (!hex.equals(release.sha256, ignoreCase = true)) {
            throw IllegalStateException("Update checksum does not match")
        }
    }

    /** Records that the file holds the release's verified APK. */
    fun markDownloaded(file: File, release: UpdateRelease) {
        preferences.edit()
            .putLong("downloadedVersion", release.versionCode)
            .putString("downloadedPath", file.path)
            .apply()
    }

    @Suppress("DEPRECATION")
    private fun installedVersionCode(): Long {
        val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    /** Lets one update check run at a time: d locks, e unlocks. */
    class CheckLock {
        private val mutex = Mutex()

        suspend fun d(owner: Any?) = mutex.lock(owner)

        fun e(owner: Any?) = mutex.unlock(owner)
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://updates.example"
        const val BASE_URL_PROPERTY = "sluicebox.updates.baseUrl"

        @JvmField
        val ioDispatcher = CheckLock()

        private val sharedClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
    }
}
