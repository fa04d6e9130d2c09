package intlplatform

/** The platform locale as text locales wrap it: the Java locale itself. */
fun PlatformLocale(locale: java.util.Locale): java.util.Locale = locale
