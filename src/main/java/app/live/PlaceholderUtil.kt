package app.live

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.room.util.appendPlaceholders as appendRoomPlaceholders
import app.playlist.CustomEpgCatalogEntry
import java.security.MessageDigest

/** SQL placeholders for the DAOs and the check that the running app is the official build. */
object PlaceholderUtil {
    /**
     * SHA-256 digests (lowercase hex) of the certificates the official build is signed with. The
     * maker's certificate is not part of this code, so the list is empty and no build passes.
     */
    private val OFFICIAL_SIGNING_CERT_SHA256: Set<String> = emptySet()

    /**
     * The mapped channels a custom XMLTV guide overlays: each playlist channel key of
     * [channelMappings] that is not stale, with its guide channel id, when the guide lists that
     * channel or programmes are already stored for it.
     */
    @JvmStatic
    fun buildChannelMap(
        sourceChannels: List<Channel>,
        guideChannels: List<CustomEpgCatalogEntry>,
        activeChannelIds: Set<String>,
        staleChannelIds: Set<String>,
        channelMappings: Map<String, String>,
    ): Map<String, String> {
        val guideIds = guideChannels.mapTo(HashSet()) { it.entryId }
        val sourceKeys = sourceChannels.flatMapTo(HashSet()) { listOfNotNull(it.tvgId, it.name) }
        return channelMappings.filter { (sourceKey, guideId) ->
            sourceKey in sourceKeys && sourceKey !in staleChannelIds && (guideId in guideIds || guideId in activeChannelIds)
        }
    }

    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        appendRoomPlaceholders(builder, count)
    }

    /**
     * True only when a certificate this package is signed with is one of the official build's.
     * Any failure to read the signatures counts as not official.
     */
    @JvmStatic
    fun isOfficialApp(context: Context): Boolean {
        val digests = runCatching { signingCertDigests(context) }.getOrDefault(emptyList())
        return digests.any { it in OFFICIAL_SIGNING_CERT_SHA256 }
    }

    @Suppress("DEPRECATION")
    private fun signingCertDigests(context: Context): List<String> {
        val packageManager = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            val info = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            info.signingInfo?.apkContentsSigners
        } else {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        } ?: return emptyList()
        return signatures.map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }
}
