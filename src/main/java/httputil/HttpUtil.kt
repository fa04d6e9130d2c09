package httputil

import okhttp3.internal.format as okhttpFormat
import okhttp3.internal.isSensitiveHeader as okhttpIsSensitiveHeader
import okhttp3.internal.parseHexDigit as okhttpParseHexDigit

/** Small helpers for parsing and checking HTTP text, as okhttp provides them. */
object HttpUtil {
    /** The value of a hexadecimal digit, or -1 for any other character. */
    @JvmStatic
    fun parseHexDigit(c: Char): Int = c.okhttpParseHexDigit()

    /** Formats with the US locale, so numbers read the same on every device. */
    @JvmStatic
    fun format(format: String, vararg args: Any): String = okhttpFormat(format, *args)

    /** Whether the header's value is a secret that error messages leave out. */
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean = okhttpIsSensitiveHeader(name)
}
