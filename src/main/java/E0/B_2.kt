package E0

import android.view.View

/** The platform side of a text input adapter: the view and the platform text input it serves. */
class B_2(@JvmField val view: View, @JvmField val platformTextInput: app.ui2.PlatformTextInput)
