package qrencode

import app.m3u.M3uParser
import com.google.zxing.qrcode.decoder.Mode
import store.RequestCallback

/**
 * One segment of a minimal QR encoding: characterLength characters from fromPosition, encoded in
 * one mode and charset. list is the result list the segment belongs to; its encoder holds the text.
 */
class ResultNode(
    private val list: M3uParser,
    @JvmField val mode: Mode,
    @JvmField val fromPosition: Int,
    @JvmField val charsetEncoderIndex: Int,
    @JvmField val characterLength: Int,
) {
    /** The number of bytes the segment's characters take in its charset. */
    fun byteLength(): Int {
        val encoder = list.third as RequestCallback
        val text = encoder.stringToEncode.substring(fromPosition, fromPosition + characterLength)
        return encoder.encoders.encode(text, charsetEncoderIndex).size
    }
}
