package epg

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

private const val TEXT_SIZE_KEY = "epg_text_size_level"

private fun prefsOf(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)

/** The stored guide text size level, 1 to 7 (3 when never set). */
private fun readEpgTextSize(context: Context): Int = prefsOf(context).getInt(TEXT_SIZE_KEY, 3).coerceIn(1, 7)

/** The guide text size level, read again whenever the stored level changes. */
@Composable
fun rememberEpgTextSize(): Int {
    val context = LocalContext.current
    val level = remember { mutableIntStateOf(readEpgTextSize(context)) }
    DisposableEffect(context) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == TEXT_SIZE_KEY) level.intValue = readEpgTextSize(context)
        }
        val prefs = prefsOf(context)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return level.intValue
}

/** Stores the guide text size level, kept within 1 to 7. */
fun saveEpgTextSize(context: Context, level: Int) {
    prefsOf(context).edit().putInt(TEXT_SIZE_KEY, level.coerceIn(1, 7)).apply()
}
