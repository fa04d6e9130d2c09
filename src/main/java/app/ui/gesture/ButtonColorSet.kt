package app.ui.gesture

import androidx.compose.material3.ButtonColors

/** The colours of a button, as ButtonStyles makes them and Buttons draws them. */
class ButtonColorSet(@JvmField val colors: ButtonColors)
