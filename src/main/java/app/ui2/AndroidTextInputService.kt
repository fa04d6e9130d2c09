package app.ui2

import android.view.View

/** The platform side of a text input adapter: the view and the platform text input it serves. */
class AndroidTextInputService(@JvmField val view: View, @JvmField val platformTextInput: PlatformTextInput)
