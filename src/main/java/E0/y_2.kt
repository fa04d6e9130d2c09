package E0

/** The text input service over a platform side (a). */
class y_2(@JvmField val a: app.ui2.AndroidTextInputService)
