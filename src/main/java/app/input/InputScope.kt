package app.input

/** Compose's PointerInputScope under the name the gesture copies use. */
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
