package app.ui2

/** A text input adapter: the service (a) and its platform side (b). */
class TextInputAdapter(@JvmField val a: TextInputService, @JvmField val b: AndroidTextInputService)
