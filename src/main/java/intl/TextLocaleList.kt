package intl

/** A list of text locales, as Compose text takes it. */
typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList
