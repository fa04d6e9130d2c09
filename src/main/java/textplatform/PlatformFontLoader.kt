package textplatform

import android.content.Context

/** Loads font files for text through the given context; kind tells the shared loaders apart. */
class PlatformFontLoader(@JvmField val context: Context, @JvmField val kind: Int)
