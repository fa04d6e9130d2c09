package app.text

/** A settings tile title as shown: the title without surrounding white space. */
fun formatTitle(title: String): String = title.trim()
