package app.common

import android.content.Context
import app.m3u.AppUtils

/** The key under which the active source's stored data is kept. */
object SourceKeys {
    @JvmStatic
    fun activeKey(context: Context): String = AppUtils.resolveSourceName(context)
}
