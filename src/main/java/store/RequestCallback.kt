package store

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import com.google.zxing.common.ECIEncoderSet
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.UUID

/**
 * One project class serving two uses, as the callers hold it. Made with a license URL it is the
 * DRM license callback that M3uParser.buildDrmManager builds: data holds the key request headers,
 * and each request is handed on to media3's HttpMediaDrmCallback with them. Made with a text it is
 * the QR text encoder that M3uParser and qrencode.ResultNode read: the text, its charset encoders,
 * the GS1 flag (flag) and the error-correction level (data).
 */
class RequestCallback private constructor(
    private val defaultLicenseUrl: String?,
    private val forceDefaultLicenseUrl: Boolean,
    private val dataSourceFactory: DataSource.Factory?,
    @JvmField val stringToEncode: String,
    private val encoderSet: ECIEncoderSet?,
    @JvmField val flag: Boolean,
    @JvmField val data: Any?,
) : MediaDrmCallback {
    constructor(defaultLicenseUrl: String?, forceDefaultLicenseUrl: Boolean, dataSourceFactory: DataSource.Factory) :
        this(defaultLicenseUrl, forceDefaultLicenseUrl, dataSourceFactory, "", null, false, HashMap<String, String>())

    constructor(stringToEncode: String, encoders: ECIEncoderSet, isGs1: Boolean, ecLevel: ErrorCorrectionLevel) :
        this(null, false, null, stringToEncode, encoders, isGs1, ecLevel)

    val encoders: ECIEncoderSet
        get() = encoderSet ?: throw IllegalStateException("Not a QR text encoder")

    private fun httpCallback(): HttpMediaDrmCallback {
        val factory = dataSourceFactory ?: throw IllegalStateException("Not a DRM callback")
        val callback = HttpMediaDrmCallback(defaultLicenseUrl, forceDefaultLicenseUrl, factory)
        @Suppress("UNCHECKED_CAST")
        val properties = data as HashMap<String, String>
        synchronized(properties) {
            for ((key, value) in properties) {
                callback.setKeyRequestProperty(key, value)
            }
        }
        return callback
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        httpCallback().executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray =
        httpCallback().executeKeyRequest(uuid, request)
}
