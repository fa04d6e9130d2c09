package app.ui2

/** A text input adapter: the service (a) and its platform side (b). */
class TextInputAdapter(@JvmField val a: E0.y_2, @JvmField val b: AndroidTextInputService)
