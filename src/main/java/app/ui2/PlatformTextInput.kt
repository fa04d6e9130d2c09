package app.ui2

/** The platform text input that a text input adapter (a_2) is made for. */
interface PlatformTextInput
