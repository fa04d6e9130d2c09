/*
 * Asks an update service over HTTPS for a release manifest and keeps a verified APK for that
 * release in the cache directory, returning the release or null. The invoke method checks the base
 * URL scheme, then throttles using timestamps in service.prefs, fetches a manifest capped at 16
 * KiB, parses and filters it, and downloads the APK to a temporary file only when no verified copy
 * exists. Shared state is the preferences (lastUpdateAttempt, lastManualAttempt, release and the
 * deferral keys) plus the APK files in the cache directory. All of this work runs between the
 * mutex.d and mutex.e calls on UpdateRepository.ioDispatcher.
 */
package app.update

import app.theme2.DummyMediaDrm
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import org.json.JSONObject

/**
 * Asks the update service for the current release and makes sure its APK is in the cache directory.
 * Returns the release that is ready to install, or null when there is none.
 */
class UpdateCheck(
    private val updateService: UpdateRepository,
    private val manual: Boolean,
    private val retryShort: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /**
     * The return type is Any? because the class implements a suspend function type. The result is
     * either the ready release or null, and the manual flag changes the throttling, deferral and
     * error behaviour.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val mutex = UpdateRepository.ioDispatcher
        val service = updateService
        val wasManual = manual
        val wasRetryShort = retryShort
        // Only one check runs at a time.
        mutex.d(null)
        // Every return and throw below passes through the finally at the end, so mutex.e runs on
        // each exit path after mutex.d.
        try {
            val baseUrl = service.baseUrl
            val client = service.client
            if (!baseUrl.startsWith("https://", false)) {
                if (wasManual) {
                    throw IllegalStateException("Update service is not configured securely.")
                }
                return null
            }
            val now = System.currentTimeMillis()
            val store = service.prefs
            if (wasManual) {
                // Manual checks less than 30 seconds apart reuse the cached release.
                val lastManual = store.getLong("lastManualAttempt", 0L)
                // The now >= lastManual test ignores a clock that moved backwards. For example,
                // lastManual 100_000 and now 120_000 give 20_000, which is under 30_000, so the
                // cache is used. With no cached release the caller is told to wait. A reused APK
                // is still re-verified, and any deferral is cleared.
                if (lastManual > 0 && now >= lastManual && now - lastManual < 30_000L) {
                    val cached = service.findCachedRelease(true)
                    if (cached == null) {
                        throw InstallStateException("Please wait a few seconds before checking again.")
                    }
                    val cachedApk = service.apkFileFor(cached)
                    service.verifyChecksum(cachedApk, cached)
                    store.edit().remove("deferVersion").remove("deferUntil").apply()
                    return cached
                }
            }
            if (!wasManual) {
                // Automatic checks wait 5 minutes (short retry) or 6 hours between attempts.
                val last = store.getLong("lastUpdateAttempt", 0L)
                // With retryShort, an attempt 240_000 ms after the last one returns the cached
                // release. Without it, anything under 21_600_000 ms does.
                if (last > 0 && now >= last && now - last < (if (wasRetryShort) 300_000L else 21_600_000L)) {
                    return service.findCachedRelease(false)
                }
            }
            // The timestamps are written before the network call, so a failed request still counts
            // toward the throttle windows.
            store.edit().putLong("lastUpdateAttempt", now).apply()
            if (wasManual) {
                store.edit().putLong("lastManualAttempt", now).apply()
            }
            val request = okhttp3.Request.Builder()
            request.url("$baseUrl/direct/updates")
            val httpRequest = request.build()
            val call = client.newCall(httpRequest)
            var response = call.execute()
            val json = response.use { response2 ->
                val code = response2.code
                // A 204 or 404 means there is no release: the stored manifest is dropped. Because
                // use is inline, this return exits invoke itself.
                if (code == 204 || code == 404) {
                    store.edit().remove("release").apply()
                    return null
                }
                if (!response2.isSuccessful) {
                    throw IllegalStateException("Update service is unavailable")
                }
                val body = response2.body ?: throw IllegalArgumentException("Required value was null.")
                // The release manifest may be at most 16 KiB.
                if (body.contentLength() <= 16_384L) {
                    val source = body.source()
                    val data = source.inputStream()
                    val manifestBytes = data.use<InputStream, ByteArray> { input ->
                        val output = ByteArrayOutputStream()
                        val buffer = ByteArray(4_096)
                        var read = 0
                        while ((input.read(buffer).also { r -> read = r }) >= 0) {
                            if (output.size() + read > 16_384) {
                                throw IllegalStateException("Check failed.")
                            }
                            output.write(buffer, 0, read)
                        }
                        output.toByteArray()
                    }
                    return@use JSONObject(String(manifestBytes, Charsets.UTF_8))
                }
                throw IllegalStateException("Check failed.")
            }
            val release = DummyMediaDrm.parseUpdateRelease(json)
            if (!service.isSupported(release)) {
                store.edit().remove("release").apply()
                return null
            }
            // Deferral only blocks automatic checks. Manual checks ignore it and clear the
            // deferral keys on success.
            if (!wasManual && service.isDeferred(release)) {
                return null
            }
            val updateDir = service.cacheDir
            updateDir.mkdirs()
            val apkFile = service.apkFileFor(release)
            // Download again unless a copy that passes verification is already there.
            if (!apkFile.isFile || runCatching { service.verifyChecksum(apkFile, release) }.isFailure) {
                val temp = File(updateDir, "download.part")
                try {
                    // Free space must exceed twice the APK size plus 20 MiB. For a 50_000_000-byte
                    // APK that is 120_971_520 bytes.
                    val required = release.sizeBytes * 2 + 20_971_520L
                    if (updateDir.getUsableSpace() <= required) {
                        throw IllegalStateException("Not enough space for update")
                    }
                    val downloadRequest = okhttp3.Request.Builder()
                    downloadRequest.url(release.apkUrl)
                    val downloadHttpRequest = downloadRequest.build()
                    val downloadCall = client.newCall(downloadHttpRequest)
                    val downloadResponse = downloadCall.execute()
                    downloadResponse.use { dlResponse ->
                        if (!dlResponse.isSuccessful) {
                            throw IllegalStateException("Check failed.")
                        }
                        val responseBody = dlResponse.body ?: throw IllegalArgumentException("Required value was null.")
                        // An unknown length (-1) is allowed here, and the byte count is then
                        // checked in the copy loop.
                        if (responseBody.contentLength() != -1L && responseBody.contentLength() != release.sizeBytes) {
                            throw IllegalStateException("Check failed.")
                        }
                        val input = responseBody.source().inputStream()
                        input.use<InputStream, Unit> { stream ->
                            val output = FileOutputStream(temp)
                            output.use<FileOutputStream, Unit> { out ->
                                val buffer = ByteArray(65_536)
                                var read = 0
                                var total = 0L
                                while ((stream.read(buffer).also { r -> read = r }) >= 0) {
                                    total += read
                                    // The copy stops as soon as the running total passes the
                                    // manifest size, so an oversized body is never fully written.
                                    // A body that is too short fails after the loop instead.
                                    if (total > release.sizeBytes) {
                                        throw IllegalStateException("Update is too large")
                                    }
                                    out.write(buffer, 0, read)
                                }
                                if (total != release.sizeBytes) {
                                    throw IllegalStateException("Update download was incomplete")
                                }
                            }
                        }
                    }
                    // Only a verified temporary file is renamed onto the final APK path, so a
                    // partial or corrupt download never replaces it.
                    service.verifyChecksum(temp, release)
                    if (!temp.renameTo(apkFile)) {
                        throw IllegalStateException("Cannot save update")
                    }
                } finally {
                    // This runs on every path, removing download.part after a failure. After a
                    // successful rename nothing remains under that name.
                    temp.delete()
                }
            }
            // The manifest is saved only once a verified APK is present at apkFile.
            store.edit().putString("release", json.toString()).apply()
            if (wasManual) {
                store.edit().remove("deferVersion").remove("deferUntil").apply()
            }
            // Remove APKs of older releases.
            val allFiles = updateDir.listFiles()
            if (!allFiles.isNullOrEmpty()) {
                val stale = ArrayList<File>()
                for (f in allFiles) {
                    val name = f.name
                    // Every .apk file other than the current release's is deleted. download.part
                    // does not match the suffix.
                    if (name.endsWith(".apk") && f != apkFile) {
                        stale.add(f)
                    }
                }
                for (f in stale) {
                    f.delete()
                }
            }
            return release
        } finally {
            // This is reached on every exit, including the early returns inside response.use.
            mutex.e(null)
        }
    }
}
