package app.ui2

/** The text input service over a platform side (a). */
class TextInputService(@JvmField val a: AndroidTextInputService)
