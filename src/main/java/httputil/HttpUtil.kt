package httputil

import java.util.Locale

/** Small helpers for parsing and checking HTTP text. */
object HttpUtil {
    /** The value of a hexadecimal digit, or -1 for any other character. */
    @JvmStatic
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }

    /** Formats with the US locale, so numbers read the same on every device. */
    @JvmStatic
    fun format(format: String, vararg args: Any): String = String.format(Locale.US, format, *args)

    /** Whether the header's value is a secret that error messages leave out. */
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Set-Cookie", ignoreCase = true)
}
