package app.ui2

/** The platform text input that a text input adapter (TextInputAdapter) is made for. */
interface PlatformTextInput
