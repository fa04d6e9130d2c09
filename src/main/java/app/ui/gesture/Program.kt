package app.ui.gesture

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's Material typography. */
class Program(@JvmField val typography: Typography) {
    /** The default typography with its body text in the given style (mask: the defaulted styles). */
    constructor(bodyLarge: TextStyle, mask: Int) : this(Typography(bodyLarge = bodyLarge))
}
