package intl

/** A text locale, as Compose text takes it. */
typealias TextLocale = androidx.compose.ui.text.intl.Locale
