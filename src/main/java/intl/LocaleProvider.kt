package intl

import androidx.compose.ui.text.intl.LocaleList

/** Gives the text locales of the platform's current locale list. */
interface LocaleProvider {
    fun current(): LocaleList
}
