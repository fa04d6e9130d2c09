package r0

/** The compose view under the name the Kotlin files use. */
typealias s_2 = android.view.View
