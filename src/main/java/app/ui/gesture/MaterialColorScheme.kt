package app.ui.gesture

import androidx.compose.material3.ColorScheme

/** A Material color scheme of the app, built by MaterialColorSchemes. */
class MaterialColorScheme(@JvmField val scheme: ColorScheme)
