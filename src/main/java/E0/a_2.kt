package E0

/** A text input adapter: the service (a) and its platform side (b). */
class a_2(@JvmField val a: y_2, @JvmField val b: app.ui2.AndroidTextInputService)
